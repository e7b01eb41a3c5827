/*
 * Fills the dependencies of a MyRentingFragment after the fragment exists. injectMembers pulls one
 * value from each of its two providers and writes it into the instance. The child fragment
 * injector goes through the DaggerFragment helper first. The view model factory is then set
 * through this class's own static setter, so the inherited member is filled before the fragment's
 * own field.
 */
package me.nereo.smartcommunity.business.community.renting.my;

import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class MyRentingFragment_MembersInjector implements MembersInjector<MyRentingFragment> {
  /**
   * Source of the DispatchingAndroidInjector that is stored through
   * DaggerFragment_MembersInjector.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public MyRentingFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MyRentingFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new MyRentingFragment_MembersInjector(
        childFragmentInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MyRentingFragment instance) {
    // Nothing is cached in this class. Every injectMembers call asks both providers again, so
    // injecting two fragments makes two get() calls per provider.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(MyRentingFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // This is a plain field write, so the field must not be private for this same-package access.
    // A null factory is stored as it is.
    instance.viewModelFactory = viewModelFactory;
  }
}
