/*
 * Injects a MyRentingListActivity in three steps, each taking a fresh get() from its provider. The
 * support-library fragment injector and the platform fragment injector go through the
 * DaggerAppCompatActivity helper, and then the account type goes through the BaseActivity helper.
 * The order runs from the Dagger base class down to BaseActivity. Unlike the payment and relet
 * activity injectors, this one writes no field of the activity class itself, so it has no local
 * static setter.
 */
package me.nereo.smartcommunity.business.community.renting.my;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import me.nereo.smartcommunity.base.BaseActivity_MembersInjector;
import me.nereo.smartcommunity.data.CurrentAccountType;

public final class MyRentingListActivity_MembersInjector implements MembersInjector<MyRentingListActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  /**
   * Fully qualified because Fragment is imported as the support-library class. This provider
   * serves platform android.app.Fragment instances.
   */
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<CurrentAccountType> accountTypeProvider;

  public MyRentingListActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<CurrentAccountType> accountTypeProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.accountTypeProvider = accountTypeProvider;
  }

  public static MembersInjector<MyRentingListActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<CurrentAccountType> accountTypeProvider) {
    return new MyRentingListActivity_MembersInjector(
        supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, accountTypeProvider);
  }

  @Override
  public void injectMembers(MyRentingListActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    // The account type is read from its provider at injection time, so the activity holds whatever
    // the provider returned at that moment.
    BaseActivity_MembersInjector.injectAccountType(instance, accountTypeProvider.get());
  }
}
