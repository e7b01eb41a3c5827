/*
 * Fills the injectable fields of an existing UpdateRentingFragment from two providers. The
 * child-fragment injector goes into the DaggerFragment base class, and the ViewModel factory goes
 * into the fragment. The providers are read on every injectMembers call, so what the fragment
 * receives depends on their scoping.
 */
package me.nereo.smartcommunity.business.community.renting.home.update;

import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class UpdateRentingFragment_MembersInjector
    implements MembersInjector<UpdateRentingFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public UpdateRentingFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<UpdateRentingFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new UpdateRentingFragment_MembersInjector(
        childFragmentInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(UpdateRentingFragment instance) {
    // The base-class field is injected first, through DaggerFragment's static helper, and then
    // this fragment's own field.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(
      UpdateRentingFragment instance, ViewModelProvider.Factory viewModelFactory) {
    // This is a direct field write, which requires viewModelFactory to be visible here and not
    // private.
    instance.viewModelFactory = viewModelFactory;
  }
}
