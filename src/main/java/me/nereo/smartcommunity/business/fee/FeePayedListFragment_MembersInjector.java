/*
 * Injects a FeePayedListFragment for Dagger. It stores two providers and, on each injectMembers
 * call, writes a fresh child fragment injector into the DaggerFragment layer and then a view model
 * factory into the fragment's own field.
 */
package me.nereo.smartcommunity.business.fee;

import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class FeePayedListFragment_MembersInjector
    implements MembersInjector<FeePayedListFragment> {
  /**
   * Holds the source of the child fragment injector that the DaggerFragment base class reads.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public FeePayedListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Wraps the two providers without resolving either of them.
   */
  public static MembersInjector<FeePayedListFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new FeePayedListFragment_MembersInjector(
        childFragmentInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FeePayedListFragment instance) {
    // The inherited field is set before the fragment's own field, following the class hierarchy
    // from the top down.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns viewModelFactory directly, which needs that field to be visible to classes in this
   * package.
   */
  public static void injectViewModelFactory(
      FeePayedListFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
