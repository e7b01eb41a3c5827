/*
 * Gives a ListFragment its child-fragment injector. The provider is stored at construction and
 * asked once for each injectMembers call. It goes through DaggerFragment's helper, so ListFragment
 * is treated as a DaggerFragment.
 */
package me.nereo.smartcommunity.base;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ListFragment_MembersInjector implements MembersInjector<ListFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public ListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  public static MembersInjector<ListFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new ListFragment_MembersInjector(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(ListFragment instance) {
    // Only the inherited child-fragment injector is set. Any ListFragment fields that need values
    // are not filled by this method.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
  }
}
