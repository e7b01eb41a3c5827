/*
 * Fills the injectable fields of an existing ShortRentingFragment. It sets the child-fragment
 * injector held by the DaggerFragment base class and the ViewModel factory held by the fragment.
 * Both values are taken from providers at the moment injectMembers runs, so repeated calls fetch
 * again rather than reuse earlier values.
 */
package me.nereo.smartcommunity.business.community.renting.home.short_renting;

import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ShortRentingFragment_MembersInjector
    implements MembersInjector<ShortRentingFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ShortRentingFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ShortRentingFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ShortRentingFragment_MembersInjector(
        childFragmentInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ShortRentingFragment instance) {
    // The superclass field is set before the subclass field, using DaggerFragment's own static
    // inject method for the part it owns.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(
      ShortRentingFragment instance, ViewModelProvider.Factory viewModelFactory) {
    // This direct assignment only works while viewModelFactory stays non-private and reachable
    // from this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
