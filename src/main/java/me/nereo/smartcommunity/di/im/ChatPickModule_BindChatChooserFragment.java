/*
 * Lets Dagger inject ChatChooserFragment through its own fragment-scoped subcomponent, whose
 * builder is bound as an injector factory into a map multibinding.
 */
package me.nereo.smartcommunity.di.im;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import me.nereo.smartcommunity.di.FragmentScoped;
import me.nereo.smartcommunity.im.pick.ChatChooserFragment;

/**
 * Listing the subcomponent here is what installs it as a child of any component that includes this
 * module.
 */
@dagger.Module(subcomponents =
    ChatPickModule_BindChatChooserFragment.ChatChooserFragmentSubcomponent.class)
public abstract class ChatPickModule_BindChatChooserFragment {

  @Subcomponent
  @FragmentScoped
  public interface ChatChooserFragmentSubcomponent
      extends AndroidInjector<ChatChooserFragment> {
    abstract class Builder extends AndroidInjector.Builder<ChatChooserFragment> {}
  }

  private ChatPickModule_BindChatChooserFragment() {}

  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(ChatChooserFragmentSubcomponent.Builder builder);
}
