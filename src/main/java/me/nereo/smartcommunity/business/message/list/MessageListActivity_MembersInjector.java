/*
 * Injects a MessageListActivity from three providers: the support and framework fragment
 * dispatchers and the current account type. Unlike the other activity injectors here, it has no
 * ViewModel factory and no setter of its own. Every assignment goes through
 * DaggerAppCompatActivity_MembersInjector or BaseActivity_MembersInjector, so this class touches
 * none of MessageListActivity's own fields. As elsewhere, the providers are stored at construction
 * and read only during injectMembers.
 */
package me.nereo.smartcommunity.business.message.list;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import me.nereo.smartcommunity.base.BaseActivity_MembersInjector;
import me.nereo.smartcommunity.data.CurrentAccountType;

public final class MessageListActivity_MembersInjector implements MembersInjector<MessageListActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  /**
   * Read once per injectMembers call; its value lands in the field set by
   * BaseActivity_MembersInjector.injectAccountType.
   */
  private final Provider<CurrentAccountType> accountTypeProvider;

  public MessageListActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<CurrentAccountType> accountTypeProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.accountTypeProvider = accountTypeProvider;
  }

  public static MembersInjector<MessageListActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<CurrentAccountType> accountTypeProvider) {
    return new MessageListActivity_MembersInjector(supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider, accountTypeProvider);
  }

  /**
   * Fragment dispatchers are assigned before the account type. If a provider throws, the
   * assignments after it are skipped.
   */
  @Override
  public void injectMembers(MessageListActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance,
        supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance,
        frameworkFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectAccountType(instance, accountTypeProvider.get());
  }
}
