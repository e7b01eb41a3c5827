/*
 * Populates AddLongShortRentingActivity's injectable fields, taking each value from one of the
 * four Providers passed in at construction. injectMembers fills the inherited fields first, the
 * two fragment injectors from DaggerAppCompatActivity and then the account type from BaseActivity,
 * and sets the activity's own ViewModel factory last. Nothing is read from the Providers before
 * injectMembers, and every call reads each one again, so reinjecting can hand the activity
 * different instances if a Provider is not scoped.
 */
package me.nereo.smartcommunity.business.community.renting.add.short_renting;

import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import me.nereo.smartcommunity.base.BaseActivity_MembersInjector;
import me.nereo.smartcommunity.data.CurrentAccountType;

public final class AddLongShortRentingActivity_MembersInjector
    implements MembersInjector<AddLongShortRentingActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  /**
   * Serves platform android.app fragments, alongside the support-library dispatcher in the field
   * above.
   */
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  /**
   * Value for the account-type field declared on BaseActivity, set through that class's own
   * injector.
   */
  private final Provider<CurrentAccountType> accountTypeProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AddLongShortRentingActivity_MembersInjector(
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
   * Static entry point that matches the constructor and returns the interface type; it holds no
   * shared state between calls.
   */
  public static MembersInjector<AddLongShortRentingActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<CurrentAccountType> accountTypeProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AddLongShortRentingActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        accountTypeProvider,
        viewModelFactoryProvider);
  }

  /**
   * Each get happens exactly once per call, and the sequence runs from the top of the class
   * hierarchy down to this activity.
   */
  @Override
  public void injectMembers(AddLongShortRentingActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectAccountType(instance, accountTypeProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Sets the field with a plain assignment, so viewModelFactory has to stay reachable from this
   * package; usable alone when only that field needs setting.
   */
  public static void injectViewModelFactory(
      AddLongShortRentingActivity instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
