/*
 * Sets the child fragment dispatcher and the ViewModelProvider.Factory on a QrcodeScanFragment.
 * Unlike the other fragment injectors here, which call a DaggerFragment helper for the dispatcher,
 * this class writes both fields itself through its own static methods. That means
 * QrcodeScanFragment has to declare childFragmentInjector and viewModelFactory where this package
 * can reach them. injectMembers reads each provider once per call, the dispatcher first.
 */
package me.nereo.smartcommunity.business.community.qrcode;

import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class QrcodeScanFragment_MembersInjector implements MembersInjector<QrcodeScanFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public QrcodeScanFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<QrcodeScanFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new QrcodeScanFragment_MembersInjector(
        childFragmentInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(QrcodeScanFragment instance) {
    injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns the dispatcher that the fragment uses for its own child fragments. No null check is
   * made, so a null returned by the provider is stored as it is.
   */
  public static void injectChildFragmentInjector(
      QrcodeScanFragment instance, DispatchingAndroidInjector<Fragment> childFragmentInjector) {
    instance.childFragmentInjector = childFragmentInjector;
  }

  public static void injectViewModelFactory(
      QrcodeScanFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
