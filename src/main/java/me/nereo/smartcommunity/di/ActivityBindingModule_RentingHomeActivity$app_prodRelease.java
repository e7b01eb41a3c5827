/*
 * Registers RentingHomeActivity with Dagger's Android injection. The builder of a child component
 * for that activity goes into the multibound map of injector factories, keyed by the activity
 * class. When the activity asks to be injected, a dispatching injector looks up its class, builds
 * one child graph seeded with the activity, and fills in the activity's fields.
 */
package me.nereo.smartcommunity.di;

import android.app.Activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import me.nereo.smartcommunity.business.community.renting.home.RentingHomeActivity;
import me.nereo.smartcommunity.di.community.renting.home.RentingHomeModule;

@Module(subcomponents = ActivityBindingModule_RentingHomeActivity$app_prodRelease.RentingHomeActivitySubcomponent.class)
public abstract class ActivityBindingModule_RentingHomeActivity$app_prodRelease {
  private ActivityBindingModule_RentingHomeActivity$app_prodRelease() {}

  @Binds
  @IntoMap
  @ActivityKey(RentingHomeActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      RentingHomeActivitySubcomponent.Builder builder);

  @Subcomponent(modules = RentingHomeModule.class)
  @ActivityScoped
  public interface RentingHomeActivitySubcomponent extends AndroidInjector<RentingHomeActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RentingHomeActivity> {}
  }
}
