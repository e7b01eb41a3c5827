/*
 * Fills the injectable fields of a RegisterActivity from four providers. A caller builds it with
 * create or the constructor, then calls injectMembers once per activity instance. That call draws
 * one value from each provider and hands the two fragment injectors to the support-library
 * activity's injector and the account type to the base activity's injector. It then stores the
 * view-model factory itself.
 */
package me.nereo.smartcommunity.business.user.register;

import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import me.nereo.smartcommunity.base.BaseActivity_MembersInjector;
import me.nereo.smartcommunity.data.CurrentAccountType;

public final class RegisterActivity_MembersInjector
    implements MembersInjector<RegisterActivity> {
  /**
   * Supplies the injector that dispatches to support-library fragments hosted by the activity.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>>
      supportFragmentInjectorProvider;

  /**
   * Same role for framework android.app fragments, kept apart from the support field because the
   * two Fragment classes are different types.
   */
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  /**
   * Source of the current account type, written into the field the base activity declares.
   */
  private final Provider<CurrentAccountType> accountTypeProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public RegisterActivity_MembersInjector(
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
   * Static entry point equivalent to the constructor; it returns the MembersInjector interface so
   * callers do not depend on this class.
   */
  public static MembersInjector<RegisterActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<CurrentAccountType> accountTypeProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new RegisterActivity_MembersInjector(
        supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, accountTypeProvider,
        viewModelFactoryProvider);
  }

  /**
   * Each call asks every provider for a value, so whether two activities share an object depends
   * on how those providers are bound. Superclass fields are set before the activity's own field.
   */
  @Override
  public void injectMembers(RegisterActivity instance) {
    DaggerAppCompatActivity_MembersInjector
        .injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector
        .injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    BaseActivity_MembersInjector
        .injectAccountType(instance, accountTypeProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static so it can be used without an instance of this class; the direct assignment requires
   * viewModelFactory to be visible inside this package, and a null argument is stored as is.
   */
  public static void injectViewModelFactory(RegisterActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
