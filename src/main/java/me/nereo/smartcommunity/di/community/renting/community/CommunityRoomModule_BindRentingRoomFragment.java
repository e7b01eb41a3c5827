/*
 * Registers RentingRoomFragment in the support-fragment injector map. The builder stored under its
 * class creates a fragment-scoped child component for each instance, seeds it with the fragment,
 * and injects the fragment's fields from parent bindings.
 */
package me.nereo.smartcommunity.di.community.renting.community;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import me.nereo.smartcommunity.business.community.renting.community.RentingRoomFragment;
import me.nereo.smartcommunity.di.FragmentScoped;

@Module(subcomponents = CommunityRoomModule_BindRentingRoomFragment.RentingRoomFragmentSubcomponent.class)
public abstract class CommunityRoomModule_BindRentingRoomFragment {
  private CommunityRoomModule_BindRentingRoomFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(RentingRoomFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      RentingRoomFragmentSubcomponent.Builder builder);

  /**
   * No modules are declared; the fragment is the graph's only addition to the parent.
   */
  @Subcomponent
  @FragmentScoped
  public interface RentingRoomFragmentSubcomponent extends AndroidInjector<RentingRoomFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RentingRoomFragment> {}
  }
}
