/*
 * Injects the two dependencies of a RentingFragment. The child-fragment injector goes through the
 * DaggerFragment helper into its inherited field, and the view-model factory is assigned to the
 * fragment's own field.
 */
package me.nereo.smartcommunity.business.community.renting.home;

import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class RentingFragment_MembersInjector implements MembersInjector<RentingFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      childFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public RentingFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<RentingFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new RentingFragment_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider);
  }

  /**
   * The inherited injector is set before this class's own field. Both values are taken from their
   * providers at this moment and stored even if null.
   */
  @Override
  public void injectMembers(RentingFragment instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    // A direct assignment, so viewModelFactory must not be private and must share this package.
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }

  /**
   * Sets only the factory and leaves the child-fragment injector unchanged.
   */
  public static void injectViewModelFactory(
      RentingFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
