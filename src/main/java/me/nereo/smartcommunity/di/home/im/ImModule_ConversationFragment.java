/*
 * Declares a fragment-scoped subcomponent that injects ConversationFragment and adds its builder,
 * as an injector factory, to a map multibinding for the parent graph.
 */
package me.nereo.smartcommunity.di.home.im;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import me.nereo.smartcommunity.business.home.im.conversation.ConversationFragment;
import me.nereo.smartcommunity.di.FragmentScoped;

@dagger.Module(subcomponents = ImModule_ConversationFragment.ConversationFragmentSubcomponent.class)
public abstract class ImModule_ConversationFragment {

  /**
   * A new subcomponent is built for each injection, so FragmentScoped objects inside it are shared
   * only within that one instance.
   */
  @Subcomponent
  @FragmentScoped
  public interface ConversationFragmentSubcomponent extends AndroidInjector<ConversationFragment> {
    abstract class Builder extends AndroidInjector.Builder<ConversationFragment> {}
  }

  private ImModule_ConversationFragment() {}

  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Fragment>
      bindAndroidInjectorFactory(ConversationFragmentSubcomponent.Builder builder);
}
