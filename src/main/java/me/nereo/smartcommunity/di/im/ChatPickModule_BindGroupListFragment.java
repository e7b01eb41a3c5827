/*
 * Declares a fragment-scoped subcomponent that injects GroupListFragment and adds its builder, as
 * an injector factory, to a map multibinding.
 */
package me.nereo.smartcommunity.di.im;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import me.nereo.smartcommunity.di.FragmentScoped;
import me.nereo.smartcommunity.im.contact.GroupListFragment;

@dagger.Module(subcomponents =
    ChatPickModule_BindGroupListFragment.GroupListFragmentSubcomponent.class)
public abstract class ChatPickModule_BindGroupListFragment {

  @Subcomponent
  @FragmentScoped
  public interface GroupListFragmentSubcomponent
      extends AndroidInjector<GroupListFragment> {
    abstract class Builder extends AndroidInjector.Builder<GroupListFragment> {}
  }

  private ChatPickModule_BindGroupListFragment() {}

  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Fragment>
      bindAndroidInjectorFactory(GroupListFragmentSubcomponent.Builder builder);
}
