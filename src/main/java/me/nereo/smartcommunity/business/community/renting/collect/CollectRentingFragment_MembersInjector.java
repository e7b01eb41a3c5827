/*
 * Fills the two injectable fields of a CollectRentingFragment from stored providers. One sets the
 * child-fragment injector inherited from the Dagger support fragment base, and the other sets the
 * view-model factory that the fragment declares itself. injectMembers sets the inherited field
 * first, through the base class's static setter, and then the fragment's own field through the
 * local static setter.
 */
package me.nereo.smartcommunity.business.community.renting.collect;

import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class CollectRentingFragment_MembersInjector
    implements MembersInjector<CollectRentingFragment> {

  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  /**
   * Supplies the factory the fragment can later pass to ViewModelProviders to build its view
   * models.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CollectRentingFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CollectRentingFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CollectRentingFragment_MembersInjector(
        childFragmentInjectorProvider, viewModelFactoryProvider);
  }

  /**
   * Reads both providers on every call, so a fragment that is re-created gets whatever values the
   * providers return at that moment.
   */
  @Override
  public void injectMembers(CollectRentingFragment instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the field directly, so viewModelFactory must not be private; a null argument is stored
   * as it is, without any check.
   */
  public static void injectViewModelFactory(
      CollectRentingFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
