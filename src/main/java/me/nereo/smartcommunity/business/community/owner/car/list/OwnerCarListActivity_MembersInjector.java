/*
 * Fills the inherited injectable fields of an OwnerCarListActivity. The support and framework
 * fragment injectors go to the DaggerAppCompatActivity injector, and the account type goes to the
 * BaseActivity injector. This class sets no field declared on the activity itself and holds no
 * view-model factory provider.
 */
package me.nereo.smartcommunity.business.community.owner.car.list;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import me.nereo.smartcommunity.base.BaseActivity_MembersInjector;
import me.nereo.smartcommunity.data.CurrentAccountType;

public final class OwnerCarListActivity_MembersInjector implements MembersInjector<OwnerCarListActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  private final Provider<CurrentAccountType> accountTypeProvider;

  /**
   * Stores the three providers without checking or calling them, so a null provider fails only
   * when injectMembers runs.
   */
  public OwnerCarListActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<CurrentAccountType> accountTypeProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.accountTypeProvider = accountTypeProvider;
  }

  /**
   * Static factory matching the constructor, returned as the MembersInjector interface.
   */
  public static MembersInjector<OwnerCarListActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<CurrentAccountType> accountTypeProvider) {
    return new OwnerCarListActivity_MembersInjector(supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        accountTypeProvider);
  }

  @Override
  public void injectMembers(OwnerCarListActivity instance) {
    // Order runs from the outer base class inward: the two DaggerAppCompatActivity fields first,
    // then the BaseActivity account type. Each provider is read once per call.
    DaggerAppCompatActivity_MembersInjector
        .injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector
        .injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    // The final step. If an earlier get() throws, the account type is never set.
    BaseActivity_MembersInjector
        .injectAccountType(instance, accountTypeProvider.get());
  }
}
