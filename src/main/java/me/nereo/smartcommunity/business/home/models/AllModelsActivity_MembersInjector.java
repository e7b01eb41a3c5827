/*
 * Populates an AllModelsActivity with its fragment dispatchers, current account type and ViewModel
 * factory. Providers are captured by the constructor or create and read only inside injectMembers,
 * once each per call. Inherited fields are delegated to the injectors of DaggerAppCompatActivity
 * and BaseActivity, and the activity's own viewModelFactory is then written by the static helper
 * at the bottom.
 */
package me.nereo.smartcommunity.business.home.models;

import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import me.nereo.smartcommunity.base.BaseActivity_MembersInjector;
import me.nereo.smartcommunity.data.CurrentAccountType;

public final class AllModelsActivity_MembersInjector implements MembersInjector<AllModelsActivity> {
  /**
   * Held as a provider so the dispatcher is obtained at injection time, not when this injector is
   * built.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  private final Provider<CurrentAccountType> accountTypeProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AllModelsActivity_MembersInjector(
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
   * Same as calling the constructor; it performs no checks on its arguments.
   */
  public static MembersInjector<AllModelsActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<CurrentAccountType> accountTypeProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AllModelsActivity_MembersInjector(supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider, accountTypeProvider, viewModelFactoryProvider);
  }

  /**
   * Order runs from the fragment dispatchers to the account type to this class's field. A provider
   * that throws aborts the call and leaves every later field unset.
   */
  @Override
  public void injectMembers(AllModelsActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance,
        supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance,
        frameworkFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectAccountType(instance, accountTypeProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * A plain field store, which requires viewModelFactory to be visible from this package rather
   * than private.
   */
  public static void injectViewModelFactory(AllModelsActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
