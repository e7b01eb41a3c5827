/*
 * Wires UpdateRentingFragment into the support-fragment injector map. Its class maps to a builder
 * that creates a module-less child component per fragment instance. The builder seeds the
 * component with the fragment and uses it to inject the fragment's fields.
 */
package me.nereo.smartcommunity.di.community.renting.home;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import me.nereo.smartcommunity.business.community.renting.home.update.UpdateRentingFragment;
import me.nereo.smartcommunity.di.FragmentScoped;

@Module(subcomponents = RentingHomeModule_BindUpdateRentingFragment.UpdateRentingFragmentSubcomponent.class)
public abstract class RentingHomeModule_BindUpdateRentingFragment {
  private RentingHomeModule_BindUpdateRentingFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(UpdateRentingFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      UpdateRentingFragmentSubcomponent.Builder builder);

  @Subcomponent
  @FragmentScoped
  public interface UpdateRentingFragmentSubcomponent extends AndroidInjector<UpdateRentingFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<UpdateRentingFragment> {}
  }
}
