/*
 * Fills the injectable fields of AddLongRentingActivity from four Providers kept since
 * construction. injectMembers works from the top of the class chain down: first the two fragment
 * injectors that belong to DaggerAppCompatActivity, then the account type for BaseActivity, and
 * last the activity's own ViewModel factory. No Provider is asked for a value until injectMembers
 * runs, so building the injector does not touch the object graph.
 */
package me.nereo.smartcommunity.business.community.renting.add.long_renting;

import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import me.nereo.smartcommunity.base.BaseActivity_MembersInjector;
import me.nereo.smartcommunity.data.CurrentAccountType;

public final class AddLongRentingActivity_MembersInjector
    implements MembersInjector<AddLongRentingActivity> {
  /**
   * Gives the dispatcher for support-library fragments; the next field covers platform android.app
   * fragments, so the activity can inject both kinds of fragment it hosts.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  private final Provider<CurrentAccountType> accountTypeProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AddLongRentingActivity_MembersInjector(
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
   * Static alternative to the constructor that returns the interface type; it caches nothing, so
   * each call makes a separate injector over the same Providers.
   */
  public static MembersInjector<AddLongRentingActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<CurrentAccountType> accountTypeProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AddLongRentingActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        accountTypeProvider,
        viewModelFactoryProvider);
  }

  /**
   * Each Provider's get is called once per injection, so whether two activities share an object
   * depends on how that Provider is bound, not on this class.
   */
  @Override
  public void injectMembers(AddLongRentingActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectAccountType(instance, accountTypeProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns the field directly rather than through a setter, so viewModelFactory must stay visible
   * to this package; a caller can use this alone to set just that one field.
   */
  public static void injectViewModelFactory(
      AddLongRentingActivity instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
