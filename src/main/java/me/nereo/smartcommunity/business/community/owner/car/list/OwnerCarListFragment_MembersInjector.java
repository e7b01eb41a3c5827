/*
 * Fills an OwnerCarListFragment from two providers. The child fragment injector goes to the
 * DaggerFragment injector first, then the fragment's own view-model factory field is set.
 */
package me.nereo.smartcommunity.business.community.owner.car.list;

import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class OwnerCarListFragment_MembersInjector implements MembersInjector<OwnerCarListFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Stores both providers unchecked. A null one surfaces as an exception on the first
   * injectMembers call.
   */
  public OwnerCarListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<OwnerCarListFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new OwnerCarListFragment_MembersInjector(childFragmentInjectorProvider,
        viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(OwnerCarListFragment instance) {
    DaggerFragment_MembersInjector
        .injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    // Runs after the inherited field, so a failure in the child-injector provider leaves
    // viewModelFactory unset.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the field directly, so viewModelFactory must be visible to this package. Static so it
   * can be used alone, without the inherited step.
   */
  public static void injectViewModelFactory(
      OwnerCarListFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
