/*
 * Sets the two injected fields of a CommunityListFragment: the child-fragment dispatcher declared
 * on its fragment base class, then the view-model factory declared on the fragment itself.
 * Providers are only queried inside injectMembers, so each injection can receive fresh objects if
 * the bindings supply them.
 */
package me.nereo.smartcommunity.business.community.selector;

import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CommunityListFragment_MembersInjector
    implements MembersInjector<CommunityListFragment> {
  /**
   * Supplies the dispatcher that injects fragments nested inside this fragment.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>>
      childFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CommunityListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CommunityListFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CommunityListFragment_MembersInjector(
        childFragmentInjectorProvider, viewModelFactoryProvider);
  }

  /**
   * The base-class field is set before the subclass field, matching the class hierarchy.
   */
  @Override
  public void injectMembers(CommunityListFragment instance) {
    dagger.android.support.DaggerFragment_MembersInjector
        .injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the field directly, so viewModelFactory must not be private.
   */
  public static void injectViewModelFactory(
      CommunityListFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
