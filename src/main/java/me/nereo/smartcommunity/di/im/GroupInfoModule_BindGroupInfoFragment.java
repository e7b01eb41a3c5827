/*
 * Gives GroupInfoFragment a fragment-scoped Dagger subcomponent and binds that subcomponent's
 * builder into the map of fragment injector factories so the fragment can be injected.
 */
package me.nereo.smartcommunity.di.im;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import me.nereo.smartcommunity.di.FragmentScoped;
import me.nereo.smartcommunity.im.group.detail.GroupInfoFragment;

@dagger.Module(subcomponents = GroupInfoModule_BindGroupInfoFragment.GroupInfoFragmentSubcomponent.class)
public abstract class GroupInfoModule_BindGroupInfoFragment {

  /**
   * Bindings marked FragmentScoped inside this subcomponent are created once per subcomponent
   * instance, and one instance is built per injection.
   */
  @Subcomponent
  @FragmentScoped
  public interface GroupInfoFragmentSubcomponent
      extends AndroidInjector<GroupInfoFragment> {
    abstract class Builder extends AndroidInjector.Builder<GroupInfoFragment> {}
  }

  private GroupInfoModule_BindGroupInfoFragment() {}

  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Fragment>
      bindAndroidInjectorFactory(GroupInfoFragmentSubcomponent.Builder builder);
}
