/*
 * Makes RentingRegistrationFragment injectable through Dagger Android. Its class keys a factory
 * that builds one child component per fragment instance. The component has the fragment as seed
 * instance and no modules of its own, so it reuses the parent's bindings.
 */
package me.nereo.smartcommunity.di.community.renting.collect;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import me.nereo.smartcommunity.business.community.renting.collect.RentingRegistrationFragment;
import me.nereo.smartcommunity.di.FragmentScoped;

@Module(subcomponents = CollectRentingModule_BindRentingRegistrationFragment.RentingRegistrationFragmentSubcomponent.class)
public abstract class CollectRentingModule_BindRentingRegistrationFragment {
  private CollectRentingModule_BindRentingRegistrationFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(RentingRegistrationFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      RentingRegistrationFragmentSubcomponent.Builder builder);

  @Subcomponent
  @FragmentScoped
  public interface RentingRegistrationFragmentSubcomponent extends AndroidInjector<RentingRegistrationFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RentingRegistrationFragment> {}
  }
}
