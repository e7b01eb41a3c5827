/*
 * Sets the injectable fields of a WebPageActivity from four providers. After construction through
 * create or the constructor, injectMembers is called once per activity. It draws one value from
 * each provider and passes the two fragment injectors to the support-library activity's injector
 * and the account type to the base activity's injector. It then stores the view-model factory
 * directly.
 */
package me.nereo.smartcommunity.business.webview;

import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import me.nereo.smartcommunity.base.BaseActivity_MembersInjector;
import me.nereo.smartcommunity.data.CurrentAccountType;

public final class WebPageActivity_MembersInjector
    implements MembersInjector<WebPageActivity> {
  /**
   * Injector for support-library fragments attached to the activity.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>>
      supportFragmentInjectorProvider;

  /**
   * Injector for framework android.app fragments, held separately because that Fragment type
   * differs from the support one.
   */
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  /**
   * Provides the account type for the field declared by the base activity.
   */
  private final Provider<CurrentAccountType> accountTypeProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public WebPageActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<CurrentAccountType> accountTypeProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.accountTypeProvider = accountTypeProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Same as the constructor, but typed as the MembersInjector interface.
   */
  public static MembersInjector<WebPageActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<CurrentAccountType> accountTypeProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new WebPageActivity_MembersInjector(
        supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, accountTypeProvider,
        viewModelFactoryProvider);
  }

  /**
   * Fetches from each provider on every call, so sharing between activities depends on the
   * bindings behind them. Base-class fields are set before the activity's own field.
   */
  @Override
  public void injectMembers(WebPageActivity instance) {
    DaggerAppCompatActivity_MembersInjector
        .injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector
        .injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    BaseActivity_MembersInjector
        .injectAccountType(instance, accountTypeProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the field directly, so viewModelFactory must be reachable from this package; a null
   * argument is stored as is.
   */
  public static void injectViewModelFactory(WebPageActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
