/*
 * Injects a CommunityListShowDistanceFragment in two steps: the child-fragment dispatcher from its
 * fragment base, then its own view-model factory. Both providers are read only when injectMembers
 * runs, never when the injector is constructed.
 */
package me.nereo.smartcommunity.business.community.selector;

import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CommunityListShowDistanceFragment_MembersInjector
    implements MembersInjector<CommunityListShowDistanceFragment> {
  /**
   * Dispatcher used for fragments this fragment hosts as children.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>>
      childFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CommunityListShowDistanceFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Equivalent to calling the constructor; it adds no caching, so each call yields a separate
   * injector.
   */
  public static MembersInjector<CommunityListShowDistanceFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CommunityListShowDistanceFragment_MembersInjector(
        childFragmentInjectorProvider, viewModelFactoryProvider);
  }

  /**
   * Each call reads both providers again, base-class field first.
   */
  @Override
  public void injectMembers(CommunityListShowDistanceFragment instance) {
    dagger.android.support.DaggerFragment_MembersInjector
        .injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static so it can be called on its own; the field is assigned with no other step.
   */
  public static void injectViewModelFactory(
      CommunityListShowDistanceFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
