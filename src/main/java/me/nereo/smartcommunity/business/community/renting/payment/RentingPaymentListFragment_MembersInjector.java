/*
 * Fills a RentingPaymentListFragment with a child fragment injector and a view model factory,
 * taking one get() from each provider per injectMembers call. It keeps the same two-step order as
 * MyRentingFragment_MembersInjector. DaggerFragment's member is set first, then the fragment's own
 * viewModelFactory field through the static setter.
 */
package me.nereo.smartcommunity.business.community.renting.payment;

import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class RentingPaymentListFragment_MembersInjector implements MembersInjector<RentingPaymentListFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public RentingPaymentListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<RentingPaymentListFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new RentingPaymentListFragment_MembersInjector(
        childFragmentInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RentingPaymentListFragment instance) {
    // Runs before the view model factory line, so if the child injector provider throws,
    // viewModelFactory is left unwritten.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(RentingPaymentListFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Direct assignment with no null check, so whatever the caller passes replaces any earlier
    // value.
    instance.viewModelFactory = viewModelFactory;
  }
}
