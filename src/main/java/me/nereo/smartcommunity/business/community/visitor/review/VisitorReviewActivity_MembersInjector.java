/*
 * Fills the injectable fields of a VisitorReviewActivity through Dagger's MembersInjector
 * contract. The four providers are captured once, and each injectMembers call pulls one value from
 * each provider and writes it into the activity it is given. The two fragment injectors belong to
 * the DaggerAppCompatActivity layer, the account type belongs to BaseActivity, and the view model
 * factory belongs to VisitorReviewActivity itself.
 */
package me.nereo.smartcommunity.business.community.visitor.review;

import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import me.nereo.smartcommunity.base.BaseActivity_MembersInjector;
import me.nereo.smartcommunity.data.CurrentAccountType;

public final class VisitorReviewActivity_MembersInjector implements MembersInjector<VisitorReviewActivity> {
  /**
   * Values are held as providers, not instances, so nothing is resolved until injectMembers runs.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  private final Provider<CurrentAccountType> accountTypeProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public VisitorReviewActivity_MembersInjector(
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
   * Static entry point that does nothing beyond wrapping the four providers in a new injector.
   */
  public static MembersInjector<VisitorReviewActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<CurrentAccountType> accountTypeProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new VisitorReviewActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        accountTypeProvider,
        viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(VisitorReviewActivity instance) {
    // Superclass fields are filled first and the activity's own field last, following the class
    // hierarchy from the top down.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectAccountType(instance, accountTypeProvider.get());
    // The factory is fetched at injection time, so each injected activity gets whatever the
    // provider returns at that moment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns the field directly, so viewModelFactory must stay visible to this package; it can also
   * be called alone with any factory.
   */
  public static void injectViewModelFactory(
      VisitorReviewActivity instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
