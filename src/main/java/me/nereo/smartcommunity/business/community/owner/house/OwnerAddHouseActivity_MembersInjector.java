/*
 * Fills the injectable fields of an OwnerAddHouseActivity from four providers kept since
 * construction. One injectMembers call reads every provider once. The support and framework
 * fragment injectors go to the DaggerAppCompatActivity injector and the account type to the
 * BaseActivity injector. Only then is the activity's own viewModelFactory field assigned, so
 * base-class fields are always written before the subclass one.
 */
package me.nereo.smartcommunity.business.community.owner.house;

import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import me.nereo.smartcommunity.base.BaseActivity_MembersInjector;
import me.nereo.smartcommunity.data.CurrentAccountType;

public final class OwnerAddHouseActivity_MembersInjector implements MembersInjector<OwnerAddHouseActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  private final Provider<CurrentAccountType> accountTypeProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Just keeps the providers. Nothing is checked or fetched here, so a null or broken provider is
   * only noticed when injectMembers runs.
   */
  public OwnerAddHouseActivity_MembersInjector(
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
   * Static counterpart of the constructor, exposing the result only through the MembersInjector
   * interface.
   */
  public static MembersInjector<OwnerAddHouseActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<CurrentAccountType> accountTypeProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new OwnerAddHouseActivity_MembersInjector(supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        accountTypeProvider,
        viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(OwnerAddHouseActivity instance) {
    // Each provider's get() runs anew on every injection. Whether two activities share an injected
    // object is decided by that provider's binding.
    DaggerAppCompatActivity_MembersInjector
        .injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector
        .injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    BaseActivity_MembersInjector
        .injectAccountType(instance, accountTypeProvider.get());
    // Placed last, so when an earlier provider throws, the view-model factory is left unassigned.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Direct field write, which needs viewModelFactory to be accessible from this package. Static so
   * this single field can be set without running the whole sequence.
   */
  public static void injectViewModelFactory(
      OwnerAddHouseActivity instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
