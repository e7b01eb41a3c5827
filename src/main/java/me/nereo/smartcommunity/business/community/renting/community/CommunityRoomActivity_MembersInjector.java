/*
 * Fills the dependency fields of an already created CommunityRoomActivity, following Dagger's
 * MembersInjector contract. It holds one Provider per field. Each injectMembers call takes a value
 * from every provider. The two fragment injectors and the account type are passed to the helper
 * injectors of the parent classes, and the view-model factory is written into the activity's own
 * field.
 */
package me.nereo.smartcommunity.business.community.renting.community;

import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import me.nereo.smartcommunity.base.BaseActivity_MembersInjector;
import me.nereo.smartcommunity.data.CurrentAccountType;

public final class CommunityRoomActivity_MembersInjector
    implements MembersInjector<CommunityRoomActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      supportFragmentInjectorProvider;

  /**
   * Written out in full because the imported name Fragment refers to the support-library class;
   * this provider serves platform fragments.
   */
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  private final Provider<CurrentAccountType> accountTypeProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CommunityRoomActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<CurrentAccountType> accountTypeProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.accountTypeProvider = accountTypeProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CommunityRoomActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<CurrentAccountType> accountTypeProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CommunityRoomActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        accountTypeProvider,
        viewModelFactoryProvider);
  }

  /**
   * Inherited members are set before the activity's own field, following the class hierarchy from
   * DaggerAppCompatActivity through the base activity. Every get() runs on this call, not when the
   * injector is built. Returned values are stored without a null check.
   */
  @Override
  public void injectMembers(CommunityRoomActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectAccountType(
        instance, accountTypeProvider.get());
    // This direct assignment compiles only because viewModelFactory is not private and this class
    // is in the activity's package.
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }

  /**
   * Sets only the view-model factory and leaves the inherited fields as they are, for a caller
   * that already holds a factory.
   */
  public static void injectViewModelFactory(
      CommunityRoomActivity instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
