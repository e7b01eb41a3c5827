/*
 * Gives a SendShipFragment one injected value, the child support-fragment dispatcher. The value is
 * read from the stored provider and set through DaggerFragment_MembersInjector.
 */
package me.nereo.smartcommunity.business.ship;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class SendShipFragment_MembersInjector implements MembersInjector<SendShipFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public SendShipFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  public static MembersInjector<SendShipFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new SendShipFragment_MembersInjector(childFragmentInjectorProvider);
  }

  /**
   * The provider is read anew on every call, and only the child-fragment injector is set. The
   * fragment must already exist, because no constructor runs here.
   */
  @Override
  public void injectMembers(SendShipFragment instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
  }
}
