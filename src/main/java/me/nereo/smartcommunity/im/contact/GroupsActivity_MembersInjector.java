/*
 * Injects a GroupsActivity in three steps. The support and framework fragment injectors are set
 * through the DaggerAppCompatActivity helper, then the current account type through the
 * BaseActivity helper. All three members are set by those base-class helpers, not directly on
 * GroupsActivity. Each provider is asked once per injectMembers call.
 */
package me.nereo.smartcommunity.im.contact;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import me.nereo.smartcommunity.base.BaseActivity_MembersInjector;
import me.nereo.smartcommunity.data.CurrentAccountType;

public final class GroupsActivity_MembersInjector implements MembersInjector<GroupsActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  /**
   * Uses the platform android.app.Fragment type, unlike the support Fragment imported above.
   */
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<CurrentAccountType> accountTypeProvider;

  public GroupsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<CurrentAccountType> accountTypeProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.accountTypeProvider = accountTypeProvider;
  }

  public static MembersInjector<GroupsActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<CurrentAccountType> accountTypeProvider) {
    return new GroupsActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, accountTypeProvider);
  }

  @Override
  public void injectMembers(GroupsActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    // The account type is written by BaseActivity's own injector, so how that field is set is
    // decided there.
    BaseActivity_MembersInjector.injectAccountType(instance, accountTypeProvider.get());
  }
}
