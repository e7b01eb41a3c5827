package me.nereo.smartcommunity.im.common;

import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import me.nereo.smartcommunity.base.BaseActivity_MembersInjector;
import me.nereo.smartcommunity.data.CurrentAccountType;

/**
 * Fills UserConflictActivity's injected fields from four providers. injectMembers takes one value
 * from each provider per call. It first sets the two fragment injectors through the dagger.android
 * activity base and the account type through BaseActivity. It then writes the activity's own
 * viewModelFactory field directly. create and the public constructor produce the same injector.
 */
public final class UserConflictActivity_MembersInjector implements MembersInjector<UserConflictActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  private final Provider<CurrentAccountType> accountTypeProvider;

  /**
   * Supplies the factory the activity uses to obtain its view models, which is
   * UserConflictActivity's only field set here.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public UserConflictActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<CurrentAccountType> accountTypeProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.accountTypeProvider = accountTypeProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<UserConflictActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<CurrentAccountType> accountTypeProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new UserConflictActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        accountTypeProvider,
        viewModelFactoryProvider);
  }

  /**
   * Values come from get() on each injection, so an unscoped provider yields a new object for
   * every activity instance. Inherited fields are set before the subclass field.
   */
  @Override
  public void injectMembers(UserConflictActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectAccountType(instance, accountTypeProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static and taking the instance, so the field can be set without building an injector.
   */
  public static void injectViewModelFactory(
      UserConflictActivity instance, ViewModelProvider.Factory viewModelFactory) {
    // A direct write from the same package, so viewModelFactory in UserConflictActivity cannot be
    // private.
    instance.viewModelFactory = viewModelFactory;
  }
}
