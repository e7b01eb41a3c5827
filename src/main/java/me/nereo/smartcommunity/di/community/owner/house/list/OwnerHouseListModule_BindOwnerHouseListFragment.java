/*
 * Adds OwnerHouseListFragment to the support-fragment injector map. Each injection builds a new
 * child component from the registered builder, seeds it with the fragment, and injects the
 * fragment's members using the parent's bindings.
 */
package me.nereo.smartcommunity.di.community.owner.house.list;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import me.nereo.smartcommunity.business.community.owner.house.list.OwnerHouseListFragment;
import me.nereo.smartcommunity.di.FragmentScoped;

@Module(subcomponents = OwnerHouseListModule_BindOwnerHouseListFragment.OwnerHouseListFragmentSubcomponent.class)
public abstract class OwnerHouseListModule_BindOwnerHouseListFragment {
  private OwnerHouseListModule_BindOwnerHouseListFragment() {}

  /**
   * Two entries with the same fragment class key would make the map fail to build.
   */
  @Binds
  @IntoMap
  @FragmentKey(OwnerHouseListFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      OwnerHouseListFragmentSubcomponent.Builder builder);

  @Subcomponent
  @FragmentScoped
  public interface OwnerHouseListFragmentSubcomponent extends AndroidInjector<OwnerHouseListFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<OwnerHouseListFragment> {}
  }
}
