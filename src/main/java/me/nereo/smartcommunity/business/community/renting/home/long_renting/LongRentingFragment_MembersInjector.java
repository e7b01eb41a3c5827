/*
 * Fills the injectable fields of an already-built LongRentingFragment from two Dagger providers:
 * the child-fragment injector kept by the DaggerFragment base class, and the ViewModel factory
 * kept by the fragment itself. The class holds providers, not values, so every injectMembers call
 * asks them again. Whether the fragment gets shared or new objects therefore depends on how those
 * providers are scoped.
 */
package me.nereo.smartcommunity.business.community.renting.home.long_renting;

import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class LongRentingFragment_MembersInjector
    implements MembersInjector<LongRentingFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public LongRentingFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<LongRentingFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new LongRentingFragment_MembersInjector(
        childFragmentInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LongRentingFragment instance) {
    // The base-class field is written first, through DaggerFragment's own static injector, and the
    // fragment's own field after it.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(
      LongRentingFragment instance, ViewModelProvider.Factory viewModelFactory) {
    // This is a plain field write, so viewModelFactory must not be private for the assignment to
    // compile.
    instance.viewModelFactory = viewModelFactory;
  }
}
