/*
 * Fills the injectable fields of a VisitorApplyDetailActivity from four providers held since
 * construction. injectMembers sets the support and framework fragment injectors through
 * DaggerAppCompatActivity's injector and the account type through BaseActivity's injector. It then
 * writes the activity's own viewModelFactory field through the static helper below. Each call asks
 * every provider for a new get(), so whether activities share one object depends on how each
 * provider is scoped, not on this class.
 */
package me.nereo.smartcommunity.business.community.visitor.detail;

import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import me.nereo.smartcommunity.base.BaseActivity_MembersInjector;
import me.nereo.smartcommunity.data.CurrentAccountType;

public final class VisitorApplyDetailActivity_MembersInjector implements MembersInjector<VisitorApplyDetailActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<CurrentAccountType> accountTypeProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public VisitorApplyDetailActivity_MembersInjector(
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
   * Same argument order as the constructor; it only stores the providers and resolves none of them
   * until injectMembers runs.
   */
  public static MembersInjector<VisitorApplyDetailActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<CurrentAccountType> accountTypeProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new VisitorApplyDetailActivity_MembersInjector(supportFragmentInjectorProvider, 
        frameworkFragmentInjectorProvider, accountTypeProvider, viewModelFactoryProvider);
  }

  /**
   * Must run before the activity reads any of these fields; until then they still hold their
   * defaults (null for references).
   */
  @Override
  public void injectMembers(VisitorApplyDetailActivity instance) {
    // Inherited fields are set first, most general base class first, and this class's own field
    // last; no call here reads a value set by another.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectAccountType(instance, accountTypeProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static and field-level so other code can set the factory without a provider; it stores the
   * value with no null check, so a null factory only fails later when the activity uses it.
   */
  public static void injectViewModelFactory(VisitorApplyDetailActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
