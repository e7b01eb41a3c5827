/*
 * Fills the dependency fields of an ActionBarActivity in three steps. First it sets the
 * support-library and framework fragment injectors through the DaggerAppCompatActivity helpers,
 * then the account type through BaseActivity's helper, so the activity is handled as both of those
 * types. Each call to injectMembers calls get() once on each of the three providers. The providers
 * are held as given, so any scoping or sharing comes from whoever supplies them.
 */
package me.nereo.smartcommunity.base;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import me.nereo.smartcommunity.data.CurrentAccountType;

public final class ActionBarActivity_MembersInjector implements MembersInjector<ActionBarActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<CurrentAccountType> accountTypeProvider;

  /**
   * Stores the three providers without calling them; nothing is fetched until injectMembers runs.
   */
  public ActionBarActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider, 
      Provider<CurrentAccountType> accountTypeProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.accountTypeProvider = accountTypeProvider;
  }

  /**
   * Static factory with the same arguments as the constructor, returned as the MembersInjector
   * interface.
   */
  public static MembersInjector<ActionBarActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider, 
      Provider<CurrentAccountType> accountTypeProvider) {
    return new ActionBarActivity_MembersInjector(
        supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, accountTypeProvider);
  }

  @Override
  public void injectMembers(ActionBarActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    // The accountType field is declared on BaseActivity, so this reuses BaseActivity's static
    // setter rather than writing the field itself.
    BaseActivity_MembersInjector.injectAccountType(instance, accountTypeProvider.get());
  }
}
