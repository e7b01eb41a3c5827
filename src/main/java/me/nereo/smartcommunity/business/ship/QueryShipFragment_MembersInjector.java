/*
 * Gives a QueryShipFragment the single value injected here: a dispatcher for child support
 * fragments. The dispatcher is passed through DaggerFragment_MembersInjector, so nested fragments
 * can later be injected from it.
 */
package me.nereo.smartcommunity.business.ship;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class QueryShipFragment_MembersInjector implements MembersInjector<QueryShipFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public QueryShipFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  public static MembersInjector<QueryShipFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new QueryShipFragment_MembersInjector(childFragmentInjectorProvider);
  }

  /**
   * Calls the provider on each injection and stores its result on the fragment. No field declared
   * by QueryShipFragment itself is touched here.
   */
  @Override
  public void injectMembers(QueryShipFragment instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
  }
}
