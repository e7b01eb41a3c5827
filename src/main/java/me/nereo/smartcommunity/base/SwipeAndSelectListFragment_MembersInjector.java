/*
 * Gives a SwipeAndSelectListFragment its child-fragment injector. The one provider is stored when
 * the object is built and read on every injectMembers call. Filling the field goes through
 * DaggerFragment's helper, the same path as the other fragment injectors.
 */
package me.nereo.smartcommunity.base;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class SwipeAndSelectListFragment_MembersInjector implements MembersInjector<SwipeAndSelectListFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public SwipeAndSelectListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  public static MembersInjector<SwipeAndSelectListFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new SwipeAndSelectListFragment_MembersInjector(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(SwipeAndSelectListFragment instance) {
    // One get() per call, so a new injector value reaches each fragment instance if the provider
    // returns new values.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
  }
}
