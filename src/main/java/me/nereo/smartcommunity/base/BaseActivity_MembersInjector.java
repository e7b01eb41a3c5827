/*
 * Injects a BaseActivity: the two fragment injectors go through the DaggerAppCompatActivity
 * helpers and the account type is written straight to its field. It also exposes a public static
 * setter for that field. Other injectors, such as those for ActionBarActivity and
 * SelectOwnerToAttendanceActivity, call that setter to fill the inherited field without repeating
 * the assignment. Every injectMembers call pulls a value from each provider once, in a fixed
 * order: support fragments, then framework fragments, then account type.
 */
package me.nereo.smartcommunity.base;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import me.nereo.smartcommunity.data.CurrentAccountType;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<CurrentAccountType> accountTypeProvider;

  public BaseActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider, 
      Provider<CurrentAccountType> accountTypeProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.accountTypeProvider = accountTypeProvider;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider, 
      Provider<CurrentAccountType> accountTypeProvider) {
    return new BaseActivity_MembersInjector(
        supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, accountTypeProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    // Direct field write, so accountType must stay visible from this package; making it private
    // would break both this line and the static setter.
    instance.accountType = accountTypeProvider.get();
  }

  /**
   * Sets only accountType and leaves the fragment injectors alone. Subclass injectors call it
   * after they have set those injectors themselves.
   */
  public static void injectAccountType(BaseActivity instance,
      CurrentAccountType accountType) {
    instance.accountType = accountType;
  }
}
