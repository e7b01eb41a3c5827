/*
 * Sets the injectable fields of a LandlordListActivity after it is created. Unlike the other
 * activity injectors around it, this one holds only three providers: the support fragment
 * injector, the framework fragment injector and the account type. It therefore defines no setter
 * of its own and delegates every assignment to the helpers of the activity's wider types.
 * Providers are stored at construction and resolved only when injectMembers is called.
 */
package me.nereo.smartcommunity.business.community.landlord.list;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import me.nereo.smartcommunity.base.BaseActivity_MembersInjector;
import me.nereo.smartcommunity.data.CurrentAccountType;

public final class LandlordListActivity_MembersInjector implements MembersInjector<LandlordListActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  /**
   * Feeds the account type that the base-activity helper writes into the instance.
   */
  private final Provider<CurrentAccountType> accountTypeProvider;

  public LandlordListActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<CurrentAccountType> accountTypeProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.accountTypeProvider = accountTypeProvider;
  }

  public static MembersInjector<LandlordListActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<CurrentAccountType> accountTypeProvider) {
    return new LandlordListActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, accountTypeProvider);
  }

  @Override
  public void injectMembers(LandlordListActivity instance) {
    // Fields are written in a fixed order, fragment injectors before the account type; each
    // provider is asked once per call, so injecting the same activity again can replace its values
    // with different objects.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectAccountType(instance, accountTypeProvider.get());
  }
}
