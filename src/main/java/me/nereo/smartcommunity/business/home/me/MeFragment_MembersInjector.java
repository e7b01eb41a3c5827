/*
 * Fills a MeFragment's injectable fields from two Dagger providers. injectMembers sets the
 * child-fragment injector inherited from DaggerFragment through DaggerFragment_MembersInjector,
 * then assigns viewModelFactory through the static helper below. It reads each provider once on
 * every call.
 */
package me.nereo.smartcommunity.business.home.me;

import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class MeFragment_MembersInjector implements MembersInjector<MeFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public MeFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MeFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new MeFragment_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MeFragment instance) {
    // The inherited field is assigned before MeFragment's own, matching the order of the class
    // hierarchy.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static so that injectors for MeFragment subclasses can call it without an instance. It writes
   * the field directly, so viewModelFactory must remain non-private and non-final.
   */
  public static void injectViewModelFactory(MeFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
