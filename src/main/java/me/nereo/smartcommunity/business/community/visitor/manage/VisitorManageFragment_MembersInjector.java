/*
 * Fills the injectable fields of a VisitorManageFragment. injectMembers sets the child fragment
 * injector through DaggerFragment's injector, then the fragment's own viewModelFactory. Both
 * values are taken anew from their providers on every call.
 */
package me.nereo.smartcommunity.business.community.visitor.manage;

import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class VisitorManageFragment_MembersInjector implements MembersInjector<VisitorManageFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public VisitorManageFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<VisitorManageFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new VisitorManageFragment_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider);
  }

  /**
   * Must run before the fragment builds its view model from viewModelFactory; until then that
   * field is null.
   */
  @Override
  public void injectMembers(VisitorManageFragment instance) {
    // The inherited field is set first, then this fragment's own field; neither step depends on
    // the other.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static so the field can be set without a provider; the value is written unchecked, so a null
   * factory is stored as-is.
   */
  public static void injectViewModelFactory(VisitorManageFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
