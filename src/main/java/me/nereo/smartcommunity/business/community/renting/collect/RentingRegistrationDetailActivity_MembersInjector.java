/*
 * Fills four injectable fields of a RentingRegistrationDetailActivity. Three of them are
 * inherited: the support and framework fragment injectors from the Dagger activity base, and the
 * account type from BaseActivity. The fourth is the view-model factory declared on the activity
 * itself. The constructor, or create, stores one provider per field. injectMembers walks up the
 * hierarchy in order, first the Dagger base, then BaseActivity, then the activity, asking each
 * provider once per call.
 */
package me.nereo.smartcommunity.business.community.renting.collect;

import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import me.nereo.smartcommunity.base.BaseActivity_MembersInjector;
import me.nereo.smartcommunity.data.CurrentAccountType;

public final class RentingRegistrationDetailActivity_MembersInjector implements MembersInjector<RentingRegistrationDetailActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  /**
   * Supplies the injector for platform android.app.Fragment instances, as opposed to the
   * support-library fragments served by the field above.
   */
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<CurrentAccountType> accountTypeProvider;

  /**
   * Provides the factory the activity can use to build its view models; this is the only provider
   * whose value goes into a field of the activity class itself.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public RentingRegistrationDetailActivity_MembersInjector(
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
   * The parameter order matches the constructor and is positional, so callers must pass the
   * providers in exactly this sequence.
   */
  public static MembersInjector<RentingRegistrationDetailActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<CurrentAccountType> accountTypeProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new RentingRegistrationDetailActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        accountTypeProvider,
        viewModelFactoryProvider);
  }

  /**
   * Each provider is read once per call, so injecting a second activity may or may not share
   * objects with the first, depending on how the providers are scoped.
   */
  @Override
  public void injectMembers(RentingRegistrationDetailActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectAccountType(instance, accountTypeProvider.get());
    // Sets the activity's own field last, after every inherited field has been filled.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns the field directly, which requires viewModelFactory to be visible from this package;
   * the value is stored without a null check.
   */
  public static void injectViewModelFactory(
      RentingRegistrationDetailActivity instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
