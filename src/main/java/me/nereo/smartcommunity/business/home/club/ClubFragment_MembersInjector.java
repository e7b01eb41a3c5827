/*
 * Fills the injectable fields of a ClubFragment from two Dagger providers. The constructor or the
 * static create method stores the providers, and injectMembers reads them and assigns the values
 * through static setters. It sets the child-fragment injector declared on DaggerFragment first,
 * then the view-model factory. A single factory provider feeds two setters:
 * WebPageFragment_MembersInjector.injectViewModelFactory and this class's own
 * injectClubViewModelFactory.
 */
package me.nereo.smartcommunity.business.home.club;

import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import me.nereo.smartcommunity.business.webview.WebPageFragment_MembersInjector;

public final class ClubFragment_MembersInjector implements MembersInjector<ClubFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;
  private final Provider<ViewModelProvider.Factory> clubViewModelFactoryProvider;

  public ClubFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> clubViewModelFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.clubViewModelFactoryProvider = clubViewModelFactoryProvider;
  }

  public static MembersInjector<ClubFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> clubViewModelFactoryProvider) {
    return new ClubFragment_MembersInjector(
        childFragmentInjectorProvider, clubViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ClubFragment instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    // The provider's get() runs here and again on the next line, so both fields receive the same
    // object only if the provider's scope returns the same instance each time.
    WebPageFragment_MembersInjector.injectViewModelFactory(instance, clubViewModelFactoryProvider.get());
    injectClubViewModelFactory(instance, clubViewModelFactoryProvider.get());
  }

  /**
   * Static so that injectors for subclasses can set this field without an instance of this
   * injector. It assigns the field directly, so clubViewModelFactory must stay non-private and
   * non-final.
   */
  public static void injectClubViewModelFactory(ClubFragment instance,
      ViewModelProvider.Factory clubViewModelFactory) {
    instance.clubViewModelFactory = clubViewModelFactory;
  }
}
