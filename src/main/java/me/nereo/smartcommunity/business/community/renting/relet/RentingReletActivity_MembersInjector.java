/*
 * Injects a RentingReletActivity the same way RentingPaymentActivity_MembersInjector injects its
 * activity. The two fragment injectors go through the DaggerAppCompatActivity helper and the
 * account type through the BaseActivity helper. Then viewModelFactory is set through the setter
 * declared below. Each injectMembers call reads every provider once, in that order. Only the
 * target type differs between the two classes.
 */
package me.nereo.smartcommunity.business.community.renting.relet;

import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import me.nereo.smartcommunity.base.BaseActivity_MembersInjector;
import me.nereo.smartcommunity.data.CurrentAccountType;

public final class RentingReletActivity_MembersInjector implements MembersInjector<RentingReletActivity> {
  /**
   * Serves support-library fragments. It is paired with the platform-fragment provider below
   * because the DaggerAppCompatActivity helper takes an injector for each kind.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<CurrentAccountType> accountTypeProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public RentingReletActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<CurrentAccountType> accountTypeProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.accountTypeProvider = accountTypeProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<RentingReletActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<CurrentAccountType> accountTypeProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new RentingReletActivity_MembersInjector(
        supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, accountTypeProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RentingReletActivity instance) {
    // Both fragment injectors are set before the account type and the view model factory. If
    // either fragment provider fails, those later fields are left unwritten.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectAccountType(instance, accountTypeProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(RentingReletActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Requires viewModelFactory to be non-private in RentingReletActivity. The value is stored
    // without a null check.
    instance.viewModelFactory = viewModelFactory;
  }
}
