/*
 * Fills the injectable fields of a VisitorManageActivity, setting only fields declared by its base
 * classes. injectMembers sets the support and framework fragment injectors through
 * DaggerAppCompatActivity's injector and the account type through BaseActivity's injector. It
 * takes a new value from each of the three providers on every call. No view-model factory is
 * injected into this activity.
 */
package me.nereo.smartcommunity.business.community.visitor.manage;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import me.nereo.smartcommunity.base.BaseActivity_MembersInjector;
import me.nereo.smartcommunity.data.CurrentAccountType;

public final class VisitorManageActivity_MembersInjector implements MembersInjector<VisitorManageActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<CurrentAccountType> accountTypeProvider;

  public VisitorManageActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<CurrentAccountType> accountTypeProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.accountTypeProvider = accountTypeProvider;
  }

  /**
   * Only stores the providers; none is resolved until injectMembers runs.
   */
  public static MembersInjector<VisitorManageActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<CurrentAccountType> accountTypeProvider) {
    return new VisitorManageActivity_MembersInjector(supportFragmentInjectorProvider, 
        frameworkFragmentInjectorProvider, accountTypeProvider);
  }

  /**
   * Call before the activity uses these fields, which hold their defaults until then.
   */
  @Override
  public void injectMembers(VisitorManageActivity instance) {
    // The two DaggerAppCompatActivity fields come first, then BaseActivity's; the calls are
    // independent, so the order carries no data dependency.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectAccountType(instance, accountTypeProvider.get());
  }
}
