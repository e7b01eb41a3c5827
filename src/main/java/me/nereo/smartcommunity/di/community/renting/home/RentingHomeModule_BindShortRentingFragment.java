/*
 * Registers ShortRentingFragment for Dagger Android injection. The fragment class keys the builder
 * of a fragment-scoped child component. That component is built once per injected instance, is
 * seeded with the fragment, and takes every other dependency from the parent.
 */
package me.nereo.smartcommunity.di.community.renting.home;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import me.nereo.smartcommunity.business.community.renting.home.short_renting.ShortRentingFragment;
import me.nereo.smartcommunity.di.FragmentScoped;

@Module(subcomponents = RentingHomeModule_BindShortRentingFragment.ShortRentingFragmentSubcomponent.class)
public abstract class RentingHomeModule_BindShortRentingFragment {
  private RentingHomeModule_BindShortRentingFragment() {}

  /**
   * This entry is separate from the LongRentingFragment one because each class gets its own key.
   */
  @Binds
  @IntoMap
  @FragmentKey(ShortRentingFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      ShortRentingFragmentSubcomponent.Builder builder);

  @Subcomponent
  @FragmentScoped
  public interface ShortRentingFragmentSubcomponent extends AndroidInjector<ShortRentingFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ShortRentingFragment> {}
  }
}
