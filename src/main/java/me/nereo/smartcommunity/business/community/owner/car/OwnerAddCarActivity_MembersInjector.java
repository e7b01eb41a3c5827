/*
 * Supplies an OwnerAddCarActivity with its injected fields: the two fragment injectors and the
 * account type it inherits, plus its own ViewModelProvider.Factory. An instance is built through
 * create and then applied to each activity through injectMembers. That method resolves the four
 * providers one after another and routes each value to the setter of whichever class declares the
 * field, superclass setters first.
 */
package me.nereo.smartcommunity.business.community.owner.car;

import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import me.nereo.smartcommunity.base.BaseActivity_MembersInjector;
import me.nereo.smartcommunity.data.CurrentAccountType;

public final class OwnerAddCarActivity_MembersInjector implements MembersInjector<OwnerAddCarActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<CurrentAccountType> accountTypeProvider;

  /**
   * Provides the factory the car screen uses to build its view model; it is the one provider whose
   * field lives on OwnerAddCarActivity itself.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public OwnerAddCarActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<CurrentAccountType> accountTypeProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.accountTypeProvider = accountTypeProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<OwnerAddCarActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<CurrentAccountType> accountTypeProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new OwnerAddCarActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        accountTypeProvider,
        viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(OwnerAddCarActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectAccountType(instance, accountTypeProvider.get());
    // Runs after the three superclass setters, so the activity's own factory field is filled only
    // once every inherited field already holds its value.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Public and static, so the field can also be set without an injector instance. Writing the
   * field directly requires viewModelFactory to be visible from this package.
   */
  public static void injectViewModelFactory(
      OwnerAddCarActivity instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
