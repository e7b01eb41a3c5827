/*
 * Lets ShipHomeActivity be injected through dagger.android by declaring a subcomponent built on
 * ShipHomeModule and adding its Builder to the map of AndroidInjector factories.
 */
package me.nereo.smartcommunity.di;

import android.app.Activity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import me.nereo.smartcommunity.business.ship.ShipHomeActivity;
import me.nereo.smartcommunity.di.ship.ShipHomeModule;

@dagger.Module(
  subcomponents = ActivityBindingModule_ShipHomeActivity$app_prodRelease.ShipHomeActivitySubcomponent.class
)
public abstract class ActivityBindingModule_ShipHomeActivity$app_prodRelease {
  private ActivityBindingModule_ShipHomeActivity$app_prodRelease() {}

  /**
   * The Builder is exposed as an AndroidInjector.Factory, so create(activity) seeds the activity
   * instance and builds a fresh subcomponent.
   */
  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      ShipHomeActivitySubcomponent.Builder builder);

  @Subcomponent(modules = ShipHomeModule.class)
  @ActivityScoped
  public interface ShipHomeActivitySubcomponent extends AndroidInjector<ShipHomeActivity> {
    abstract class Builder extends AndroidInjector.Builder<ShipHomeActivity> {}
  }
}
