/*
 * Fills the injectable fields of a MessageDetailActivity from four providers whenever Dagger hands
 * it an instance. The constructor and create only store the providers, and nothing is fetched
 * until injectMembers runs. That method pulls one value from each provider and assigns them in a
 * fixed sequence: the two fragment dispatchers, then the account type, then the ViewModel factory.
 * The static injectViewModelFactory is the only place here that writes this activity's own field.
 */
package me.nereo.smartcommunity.business.home.message.detail;

import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import me.nereo.smartcommunity.base.BaseActivity_MembersInjector;
import me.nereo.smartcommunity.data.CurrentAccountType;

public final class MessageDetailActivity_MembersInjector implements MembersInjector<MessageDetailActivity> {
  /**
   * Providers are kept rather than values, so each injectMembers call asks them anew through
   * get().
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  private final Provider<CurrentAccountType> accountTypeProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public MessageDetailActivity_MembersInjector(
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
   * Static entry point that is equivalent to the constructor; the providers are not checked for
   * null.
   */
  public static MembersInjector<MessageDetailActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<CurrentAccountType> accountTypeProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new MessageDetailActivity_MembersInjector(supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider, accountTypeProvider, viewModelFactoryProvider);
  }

  /**
   * Inherited fields are set before viewModelFactory, each through the helper of the type that
   * declares it. If a provider throws, the exception propagates and the later fields stay unset.
   */
  @Override
  public void injectMembers(MessageDetailActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance,
        supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance,
        frameworkFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectAccountType(instance, accountTypeProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns the field directly, so viewModelFactory must be reachable from this package and cannot
   * be private.
   */
  public static void injectViewModelFactory(MessageDetailActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
