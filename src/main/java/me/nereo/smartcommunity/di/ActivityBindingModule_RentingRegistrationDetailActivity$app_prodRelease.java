/*
 * Puts RentingRegistrationDetailActivity into the map of activity injector factories. The key is
 * the activity class and the value is the builder of a child component. Injecting the activity
 * builds that component with the activity as seed instance and applies its member injections.
 */
package me.nereo.smartcommunity.di;

import android.app.Activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import me.nereo.smartcommunity.business.community.renting.collect.RentingRegistrationDetailActivity;
import me.nereo.smartcommunity.di.community.renting.collect.CollectRentingModule;

@Module(subcomponents = ActivityBindingModule_RentingRegistrationDetailActivity$app_prodRelease.RentingRegistrationDetailActivitySubcomponent.class)
public abstract class ActivityBindingModule_RentingRegistrationDetailActivity$app_prodRelease {
  private ActivityBindingModule_RentingRegistrationDetailActivity$app_prodRelease() {}

  @Binds
  @IntoMap
  @ActivityKey(RentingRegistrationDetailActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      RentingRegistrationDetailActivitySubcomponent.Builder builder);

  /**
   * The child graph installs CollectRentingModule, so the detail activity sees that module's
   * bindings on top of the parent's.
   */
  @Subcomponent(modules = CollectRentingModule.class)
  @ActivityScoped
  public interface RentingRegistrationDetailActivitySubcomponent extends AndroidInjector<RentingRegistrationDetailActivity> {
    /**
     * AndroidInjector.Builder binds the activity passed to create as an instance inside this
     * graph, so its own modules can depend on it.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RentingRegistrationDetailActivity> {}
  }
}
