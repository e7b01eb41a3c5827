/*
 * Injects a ContactFragment whose only injected member is the child-fragment injector inherited
 * from DaggerFragment. injectMembers hands that assignment to DaggerFragment_MembersInjector.
 */
package me.nereo.smartcommunity.business.home.im.contact;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ContactFragment_MembersInjector implements MembersInjector<ContactFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public ContactFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  public static MembersInjector<ContactFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new ContactFragment_MembersInjector(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(ContactFragment instance) {
    // The provider is read on every call, so a second injection receives the same injector object
    // only if the provider is scoped to return it.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
  }
}
