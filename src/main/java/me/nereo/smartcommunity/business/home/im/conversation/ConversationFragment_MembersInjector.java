/*
 * Injects a ConversationFragment whose one injected member, the child-fragment injector, comes
 * from its DaggerFragment supertype. The constructor and create only store the provider, and
 * injectMembers reads it and passes the value to DaggerFragment_MembersInjector.
 */
package me.nereo.smartcommunity.business.home.im.conversation;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ConversationFragment_MembersInjector
    implements MembersInjector<ConversationFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public ConversationFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  public static MembersInjector<ConversationFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new ConversationFragment_MembersInjector(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(ConversationFragment instance) {
    // Only the inherited field is set here. A new injected field declared on ConversationFragment
    // would need its own assignment in this method.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
  }
}
