/*
 * Fills the injectable fields of a VisitorHistoryActivity, setting only fields declared by its
 * base classes. injectMembers sets the support and framework fragment injectors through
 * DaggerAppCompatActivity's injector and the account type through BaseActivity's injector. It
 * takes a new value from each of the three providers on every call. There is no view-model factory
 * step, unlike the detail activity's injector.
 */
package me.nereo.smartcommunity.business.community.visitor.history;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import me.nereo.smartcommunity.base.BaseActivity_MembersInjector;
import me.nereo.smartcommunity.data.CurrentAccountType;

public final class VisitorHistoryActivity_MembersInjector implements MembersInjector<VisitorHistoryActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<CurrentAccountType> accountTypeProvider;

  public VisitorHistoryActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<CurrentAccountType> accountTypeProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.accountTypeProvider = accountTypeProvider;
  }

  /**
   * Only stores the providers; resolving them is deferred to injectMembers.
   */
  public static MembersInjector<VisitorHistoryActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<CurrentAccountType> accountTypeProvider) {
    return new VisitorHistoryActivity_MembersInjector(supportFragmentInjectorProvider, 
        frameworkFragmentInjectorProvider, accountTypeProvider);
  }

  /**
   * Call before the activity uses its fragment injectors or account type, since until then those
   * fields hold their defaults.
   */
  @Override
  public void injectMembers(VisitorHistoryActivity instance) {
    // The two DaggerAppCompatActivity fields come first and BaseActivity's field second; the calls
    // are independent, so the order holds no data dependency.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectAccountType(instance, accountTypeProvider.get());
  }
}
