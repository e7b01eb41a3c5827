/*
 * Lets Dagger inject GroupListFragment through a fragment-scoped subcomponent declared here, with
 * its builder bound as an injector factory in a map multibinding.
 */
package me.nereo.smartcommunity.di.im;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import me.nereo.smartcommunity.di.FragmentScoped;
import me.nereo.smartcommunity.im.contact.GroupListFragment;

@dagger.Module(subcomponents = GroupListModule_BindGroupListFragment.GroupListFragmentSubcomponent.class)
public abstract class GroupListModule_BindGroupListFragment {

  @Subcomponent
  @FragmentScoped
  public interface GroupListFragmentSubcomponent
      extends AndroidInjector<GroupListFragment> {
    abstract class Builder extends AndroidInjector.Builder<GroupListFragment> {}
  }

  /**
   * Private so no code outside the class subclasses the module; Dagger reads only its annotations
   * and abstract methods.
   */
  private GroupListModule_BindGroupListFragment() {}

  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Fragment>
      bindAndroidInjectorFactory(GroupListFragmentSubcomponent.Builder builder);
}
