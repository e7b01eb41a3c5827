/*
 * Sets the injected fields of a QuickLoginFragment using two providers kept from construction. The
 * child-fragment injector goes through the helper belonging to the fragment's supertype, and the
 * view-model factory is assigned by this class's static setter. Values are fetched from the
 * providers only when injectMembers runs.
 */
package me.nereo.smartcommunity.business.user.login.quick;

import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class QuickLoginFragment_MembersInjector implements MembersInjector<QuickLoginFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public QuickLoginFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<QuickLoginFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new QuickLoginFragment_MembersInjector(
        childFragmentInjectorProvider, viewModelFactoryProvider);
  }

  /**
   * Reads each provider exactly once per call, supertype field first; if that first get throws,
   * the factory is never set.
   */
  @Override
  public void injectMembers(QuickLoginFragment instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Can be used alone to set just the factory; it does no null check and writes the field
   * directly, which needs package access.
   */
  public static void injectViewModelFactory(QuickLoginFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
