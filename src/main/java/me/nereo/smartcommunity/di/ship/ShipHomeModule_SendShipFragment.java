/*
 * Tells the fragment injector how to inject SendShipFragment. The binding puts this subcomponent's
 * builder into the map of injector factories under the SendShipFragment class key. When that
 * fragment asks for injection, the matching builder creates a fragment-scoped subcomponent for the
 * one instance.
 */
package me.nereo.smartcommunity.di.ship;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import me.nereo.smartcommunity.business.ship.SendShipFragment;
import me.nereo.smartcommunity.di.FragmentScoped;

@Module(subcomponents = ShipHomeModule_SendShipFragment.SendShipFragmentSubcomponent.class)
public abstract class ShipHomeModule_SendShipFragment {

  private ShipHomeModule_SendShipFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(SendShipFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(SendShipFragmentSubcomponent.Builder builder);

  @Subcomponent
  @FragmentScoped
  public interface SendShipFragmentSubcomponent extends AndroidInjector<SendShipFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SendShipFragment> {}
  }
}
