/*
 * Registers the injector for AddLongShortRentingActivity, whose child graph takes its bindings
 * from AddShortRentingModule.
 */
package me.nereo.smartcommunity.di;

import android.app.Activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import me.nereo.smartcommunity.business.community.renting.add.short_renting.AddLongShortRentingActivity;
import me.nereo.smartcommunity.di.community.renting.add.AddShortRentingModule;

/**
 * This module contributes the child subcomponent to whichever component includes it.
 */
@Module(
    subcomponents = ActivityBindingModule_AddShortRentingActivity$app_prodRelease.AddLongShortRentingActivitySubcomponent.class
)
public abstract class ActivityBindingModule_AddShortRentingActivity$app_prodRelease {
  private ActivityBindingModule_AddShortRentingActivity$app_prodRelease() {}

  /**
   * The key is AddLongShortRentingActivity.class, and lookup is by the exact runtime class, so
   * only that activity type receives this injector whatever the module is called.
   */
  @Binds
  @IntoMap
  @ActivityKey(AddLongShortRentingActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      AddLongShortRentingActivitySubcomponent.Builder builder);

  /**
   * AddShortRentingModule supplies the activity-level bindings here; anything it lacks must come
   * from the parent component.
   */
  @Subcomponent(modules = AddShortRentingModule.class)
  @ActivityScoped
  public interface AddLongShortRentingActivitySubcomponent extends AndroidInjector<AddLongShortRentingActivity> {
    /**
     * seedInstance binds the activity, so the module can depend on it.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AddLongShortRentingActivity> {}
  }
}
