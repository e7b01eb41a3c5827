/*
 * Injects a SelectOwnerToAttendanceActivity in four steps. It sets the two fragment injectors
 * through the DaggerAppCompatActivity helpers, the inherited account type through BaseActivity's
 * static setter, and then its own ViewModelProvider.Factory field. Routing the account type
 * through BaseActivity's setter means this activity is a BaseActivity subtype and reuses that
 * class's field. Each injectMembers call queries all four providers once, in that order. The
 * providers are stored at construction and only read later.
 */
package me.nereo.smartcommunity.business.attendance;

import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import me.nereo.smartcommunity.base.BaseActivity_MembersInjector;
import me.nereo.smartcommunity.data.CurrentAccountType;

public final class SelectOwnerToAttendanceActivity_MembersInjector implements MembersInjector<SelectOwnerToAttendanceActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<CurrentAccountType> accountTypeProvider;

  /**
   * Source of the factory the activity uses to obtain its ViewModels; it is read once for each
   * injection, not cached here.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SelectOwnerToAttendanceActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider, 
      Provider<CurrentAccountType> accountTypeProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.accountTypeProvider = accountTypeProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SelectOwnerToAttendanceActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider, 
      Provider<CurrentAccountType> accountTypeProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SelectOwnerToAttendanceActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, accountTypeProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SelectOwnerToAttendanceActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    // The inherited field is set before the class's own field, matching the order in which
    // BaseActivity's injector sets it.
    BaseActivity_MembersInjector.injectAccountType(instance, accountTypeProvider.get());
    // Direct write, so viewModelFactory must stay visible from this package for both this line and
    // the static setter below.
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }

  /**
   * Sets only viewModelFactory and leaves the other three members untouched.
   */
  public static void injectViewModelFactory(SelectOwnerToAttendanceActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
