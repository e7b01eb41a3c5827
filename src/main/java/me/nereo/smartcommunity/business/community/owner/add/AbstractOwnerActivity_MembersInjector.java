/*
 * Fills the injectable fields of an AbstractOwnerActivity from three providers: the two fragment
 * injectors declared by the Dagger support activity, and the account type declared by
 * BaseActivity. The activity has no injectable field of its own here, so injectMembers only
 * resolves each provider and passes the value to the static setter of the superclass injector that
 * owns the field.
 */
package me.nereo.smartcommunity.business.community.owner.add;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import me.nereo.smartcommunity.base.BaseActivity_MembersInjector;
import me.nereo.smartcommunity.data.CurrentAccountType;

public final class AbstractOwnerActivity_MembersInjector implements MembersInjector<AbstractOwnerActivity> {
  /**
   * Providers are stored unresolved, and get() is called only inside injectMembers, so values are
   * looked up at each injection rather than when this injector is built.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<CurrentAccountType> accountTypeProvider;

  public AbstractOwnerActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<CurrentAccountType> accountTypeProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.accountTypeProvider = accountTypeProvider;
  }

  public static MembersInjector<AbstractOwnerActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<CurrentAccountType> accountTypeProvider) {
    return new AbstractOwnerActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, accountTypeProvider);
  }

  @Override
  public void injectMembers(AbstractOwnerActivity instance) {
    // Superclass fields are set in the order the hierarchy declares them: first the two fragment
    // injectors from the Dagger activity, then the account type from BaseActivity.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectAccountType(instance, accountTypeProvider.get());
  }
}
