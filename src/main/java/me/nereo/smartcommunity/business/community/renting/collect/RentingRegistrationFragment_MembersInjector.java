/*
 * Fills the two injectable fields of a RentingRegistrationFragment. The child-fragment injector,
 * inherited from the Dagger support fragment base, is set through that base's static setter. The
 * fragment's own view-model factory is then set through injectViewModelFactory. Both values come
 * from providers stored at construction time.
 */
package me.nereo.smartcommunity.business.community.renting.collect;

import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class RentingRegistrationFragment_MembersInjector implements MembersInjector<RentingRegistrationFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  /**
   * Supplies the factory the registration fragment can hand to ViewModelProviders when it creates
   * its view models.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public RentingRegistrationFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<RentingRegistrationFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new RentingRegistrationFragment_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider);
  }

  /**
   * Each call reads both providers afresh, so injecting the same fragment again simply overwrites
   * both fields.
   */
  @Override
  public void injectMembers(RentingRegistrationFragment instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static so that the assignment can be reused on its own; the field must be reachable from this
   * package, and the value is stored unchecked.
   */
  public static void injectViewModelFactory(
      RentingRegistrationFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
