/*
 * Tells the fragment injector how to inject QueryShipFragment. The binding puts this
 * subcomponent's builder into the map of injector factories under the QueryShipFragment class key.
 * When that fragment asks for injection, the matching builder creates a fragment-scoped
 * subcomponent for the one instance.
 */
package me.nereo.smartcommunity.di.ship;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import me.nereo.smartcommunity.business.ship.QueryShipFragment;
import me.nereo.smartcommunity.di.FragmentScoped;

@Module(subcomponents = ShipHomeModule_QueryShipFragment.QueryShipFragmentSubcomponent.class)
public abstract class ShipHomeModule_QueryShipFragment {

  private ShipHomeModule_QueryShipFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(QueryShipFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(QueryShipFragmentSubcomponent.Builder builder);

  @Subcomponent
  @FragmentScoped
  public interface QueryShipFragmentSubcomponent extends AndroidInjector<QueryShipFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<QueryShipFragment> {}
  }
}
