/*
 * Sets the injectable fields of an AddLandlordActivity after the object already exists, rather
 * than through its constructor. Four providers are captured at construction, and injectMembers
 * resolves each one at injection time and hands the result to the matching setter. Those setters
 * run in a fixed order: the two fragment injectors, then the account type, then this activity's
 * own view model factory. The static injectViewModelFactory is the only setter defined here; the
 * others belong to the helpers of the activity's wider types.
 */
package me.nereo.smartcommunity.business.community.landlord.add;

import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import me.nereo.smartcommunity.base.BaseActivity_MembersInjector;
import me.nereo.smartcommunity.data.CurrentAccountType;

public final class AddLandlordActivity_MembersInjector implements MembersInjector<AddLandlordActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  /**
   * Supplies the account type that the base-activity helper writes into the instance.
   */
  private final Provider<CurrentAccountType> accountTypeProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AddLandlordActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<CurrentAccountType> accountTypeProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.accountTypeProvider = accountTypeProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AddLandlordActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<CurrentAccountType> accountTypeProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AddLandlordActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, accountTypeProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AddLandlordActivity instance) {
    // Each provider is asked exactly once per injection, so injecting the same activity twice can
    // hand it different objects unless the providers return shared ones.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectAccountType(instance, accountTypeProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns the field directly, so viewModelFactory on AddLandlordActivity must be visible from
   * this package; the method needs no injector instance and overwrites any earlier value without
   * checking it.
   */
  public static void injectViewModelFactory(AddLandlordActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
