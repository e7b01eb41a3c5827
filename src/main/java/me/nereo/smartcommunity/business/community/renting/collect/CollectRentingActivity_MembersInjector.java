/*
 * Fills the injectable fields of a CollectRentingActivity from three providers. Two of them supply
 * the dispatching injectors that the activity's support-library and framework fragments are
 * injected from, and the third supplies the current account type. The constructor, or the static
 * create method, only stores the providers. injectMembers then asks each provider once and passes
 * the values to the static setters of the Dagger activity base and of BaseActivity.
 */
package me.nereo.smartcommunity.business.community.renting.collect;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import me.nereo.smartcommunity.base.BaseActivity_MembersInjector;
import me.nereo.smartcommunity.data.CurrentAccountType;

public final class CollectRentingActivity_MembersInjector implements MembersInjector<CollectRentingActivity> {
  /**
   * Supplies the injector used for fragments from the android.support.v4 package, which is
   * imported as Fragment here.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  /**
   * Supplies the injector for platform android.app.Fragment instances, written out in full to tell
   * it apart from the imported support Fragment.
   */
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  private final Provider<CurrentAccountType> accountTypeProvider;

  public CollectRentingActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<CurrentAccountType> accountTypeProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.accountTypeProvider = accountTypeProvider;
  }

  /**
   * Static entry point that returns the injector behind the MembersInjector interface, so callers
   * depend only on that interface.
   */
  public static MembersInjector<CollectRentingActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<CurrentAccountType> accountTypeProvider) {
    return new CollectRentingActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        accountTypeProvider);
  }

  /**
   * Each call asks every provider again, so whether two activities share an object depends on the
   * providers' scoping, not on this class.
   */
  @Override
  public void injectMembers(CollectRentingActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    // Goes through BaseActivity's setter because the account type field is declared in that
    // superclass, not in the activity itself.
    BaseActivity_MembersInjector.injectAccountType(instance, accountTypeProvider.get());
  }
}
