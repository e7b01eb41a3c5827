/*
 * Wires a MessageCommandActivity with four dependencies drawn from providers: support and
 * framework fragment dispatchers, the current account type, and a ViewModel factory. Building the
 * injector only saves the providers. Each injectMembers call then fetches one value per provider
 * and assigns them base-first: DaggerAppCompatActivity_MembersInjector sets the dispatchers,
 * BaseActivity_MembersInjector sets the account type, and the local static setter sets
 * viewModelFactory.
 */
package me.nereo.smartcommunity.business.message.list;

import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import me.nereo.smartcommunity.base.BaseActivity_MembersInjector;
import me.nereo.smartcommunity.data.CurrentAccountType;

public final class MessageCommandActivity_MembersInjector implements MembersInjector<MessageCommandActivity> {
  /**
   * Stores the provider, not the dispatcher itself, so each injection obtains its value freshly
   * through get().
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  private final Provider<CurrentAccountType> accountTypeProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public MessageCommandActivity_MembersInjector(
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
   * Static factory that simply forwards to the constructor with the same argument order; no null
   * checks are made.
   */
  public static MembersInjector<MessageCommandActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<CurrentAccountType> accountTypeProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new MessageCommandActivity_MembersInjector(supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider, accountTypeProvider, viewModelFactoryProvider);
  }

  /**
   * Fields are set one after another. An exception from any provider's get() propagates out and
   * skips the assignments that follow it.
   */
  @Override
  public void injectMembers(MessageCommandActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance,
        supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance,
        frameworkFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectAccountType(instance, accountTypeProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the field directly, so MessageCommandActivity must expose viewModelFactory at package
   * level or wider.
   */
  public static void injectViewModelFactory(MessageCommandActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
