/*
 * Maps RentingFragment to a factory for its own child component in the fragment injector map. Each
 * injection builds a fresh module-less graph seeded with the fragment and injects its members.
 */
package me.nereo.smartcommunity.di.community.renting.home;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import me.nereo.smartcommunity.business.community.renting.home.RentingFragment;
import me.nereo.smartcommunity.di.FragmentScoped;

@Module(subcomponents = RentingHomeModule_BindRentingFragment.RentingFragmentSubcomponent.class)
public abstract class RentingHomeModule_BindRentingFragment {
  private RentingHomeModule_BindRentingFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(RentingFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      RentingFragmentSubcomponent.Builder builder);

  /**
   * Only the parent's bindings and the fragment itself are available here.
   */
  @Subcomponent
  @FragmentScoped
  public interface RentingFragmentSubcomponent extends AndroidInjector<RentingFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RentingFragment> {}
  }
}
