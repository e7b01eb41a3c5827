/*
 * Injects OwnerRentingAddActivity by sending each of its four Providers to the class in the
 * hierarchy that declares the matching field. The order is superclass first: the support and
 * platform fragment injectors for DaggerAppCompatActivity, then the account type for BaseActivity,
 * then the ViewModel factory that the activity itself declares. The Providers are only stored at
 * construction and are resolved afresh on every injectMembers call.
 */
package me.nereo.smartcommunity.business.community.renting.add.owner_renting;

import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import me.nereo.smartcommunity.base.BaseActivity_MembersInjector;
import me.nereo.smartcommunity.data.CurrentAccountType;

public final class OwnerRentingAddActivity_MembersInjector
    implements MembersInjector<OwnerRentingAddActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  private final Provider<CurrentAccountType> accountTypeProvider;

  /**
   * Supplies the factory that the activity uses to obtain its ViewModels; it is the only field
   * this class writes itself rather than handing off to a superclass injector.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public OwnerRentingAddActivity_MembersInjector(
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
   * Equivalent to calling the constructor, but typed as the MembersInjector interface; two calls
   * give two independent injectors.
   */
  public static MembersInjector<OwnerRentingAddActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<CurrentAccountType> accountTypeProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new OwnerRentingAddActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        accountTypeProvider,
        viewModelFactoryProvider);
  }

  /**
   * Superclass fields are set before the subclass field, so by the time viewModelFactory is
   * assigned, the inherited dependencies are already in place.
   */
  @Override
  public void injectMembers(OwnerRentingAddActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectAccountType(instance, accountTypeProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * A direct field write, which needs the field to be non-private and in this package; it can be
   * called on its own to replace just the factory.
   */
  public static void injectViewModelFactory(
      OwnerRentingAddActivity instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
