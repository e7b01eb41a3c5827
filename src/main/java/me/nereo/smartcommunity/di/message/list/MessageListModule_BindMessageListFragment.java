/*
 * Tells the fragment injector how to inject MessageListFragment. The binding below puts this
 * fragment's subcomponent builder into the map of injector factories keyed by fragment class. A
 * dispatching injector can then find the entry for MessageListFragment and build a fragment-scoped
 * subcomponent that fills its fields.
 */
package me.nereo.smartcommunity.di.message.list;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import me.nereo.smartcommunity.business.message.list.MessageListFragment;
import me.nereo.smartcommunity.di.FragmentScoped;

@Module(subcomponents = MessageListModule_BindMessageListFragment.MessageListFragmentSubcomponent.class)
public abstract class MessageListModule_BindMessageListFragment {

  /**
   * The private constructor keeps this abstract module from being created outside the class; it is
   * only read for its annotations.
   */
  private MessageListModule_BindMessageListFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(MessageListFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(MessageListFragmentSubcomponent.Builder builder);

  @Subcomponent
  @FragmentScoped
  public interface MessageListFragmentSubcomponent extends AndroidInjector<MessageListFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MessageListFragment> {}
  }
}
