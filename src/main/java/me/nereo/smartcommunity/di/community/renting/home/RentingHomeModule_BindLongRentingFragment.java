/*
 * Lets LongRentingFragment receive field injection. Its class maps to the builder of a child
 * component with no modules, and a new component is created for each fragment instance with that
 * fragment as seed. Dependencies are taken from the parent graph.
 */
package me.nereo.smartcommunity.di.community.renting.home;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import me.nereo.smartcommunity.business.community.renting.home.long_renting.LongRentingFragment;
import me.nereo.smartcommunity.di.FragmentScoped;

@Module(subcomponents = RentingHomeModule_BindLongRentingFragment.LongRentingFragmentSubcomponent.class)
public abstract class RentingHomeModule_BindLongRentingFragment {
  private RentingHomeModule_BindLongRentingFragment() {}

  /**
   * The map is keyed by exact class, so this entry applies to LongRentingFragment only.
   */
  @Binds
  @IntoMap
  @FragmentKey(LongRentingFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      LongRentingFragmentSubcomponent.Builder builder);

  @Subcomponent
  @FragmentScoped
  public interface LongRentingFragmentSubcomponent extends AndroidInjector<LongRentingFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<LongRentingFragment> {}
  }
}
