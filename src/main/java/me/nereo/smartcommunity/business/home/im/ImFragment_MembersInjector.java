/*
 * Fills an ImFragment's injectable fields from two Dagger providers. injectMembers first hands the
 * child-fragment injector to DaggerFragment_MembersInjector, then sets viewModelFactory through
 * this class's static helper. It reads each provider once on every call.
 */
package me.nereo.smartcommunity.business.home.im;

import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ImFragment_MembersInjector implements MembersInjector<ImFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ImFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ImFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ImFragment_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ImFragment instance) {
    // The supertype's field is set before the subclass's own, following the class hierarchy from
    // DaggerFragment down to ImFragment.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static so that injectors of ImFragment subclasses can reuse it. It writes the field directly,
   * so viewModelFactory must stay non-private and non-final.
   */
  public static void injectViewModelFactory(ImFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
