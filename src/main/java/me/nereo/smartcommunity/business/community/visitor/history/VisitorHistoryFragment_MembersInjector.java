/*
 * Fills the injectable fields of a VisitorHistoryFragment. injectMembers sets the child fragment
 * injector through DaggerFragment's injector, then the fragment's own viewModelFactory. Both
 * values are resolved from their providers anew on each call.
 */
package me.nereo.smartcommunity.business.community.visitor.history;

import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class VisitorHistoryFragment_MembersInjector implements MembersInjector<VisitorHistoryFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public VisitorHistoryFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<VisitorHistoryFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new VisitorHistoryFragment_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider);
  }

  /**
   * Must run before the fragment builds its view model, which reads viewModelFactory; before that
   * the field is null.
   */
  @Override
  public void injectMembers(VisitorHistoryFragment instance) {
    // The inherited field goes first, then the fragment's own field; neither step reads what the
    // other wrote.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static so the field can be set directly without a provider; the value is stored unchecked, so
   * null is kept as-is.
   */
  public static void injectViewModelFactory(VisitorHistoryFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
