/*
 * Registers the injector for AddLongRentingActivity; on injection, the builder keyed by that class
 * creates a child graph from AddLongRentingModule and fills the activity's fields.
 */
package me.nereo.smartcommunity.di;

import android.app.Activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import me.nereo.smartcommunity.business.community.renting.add.long_renting.AddLongRentingActivity;
import me.nereo.smartcommunity.di.community.renting.add.AddLongRentingModule;

/**
 * As a child, the subcomponent sees the parent's bindings as well as AddLongRentingModule's.
 */
@Module(
    subcomponents = ActivityBindingModule_AddLongRentingActivity$app_prodRelease.AddLongRentingActivitySubcomponent.class
)
public abstract class ActivityBindingModule_AddLongRentingActivity$app_prodRelease {
  /**
   * Blocks instantiation, since the module has only an abstract binding.
   */
  private ActivityBindingModule_AddLongRentingActivity$app_prodRelease() {}

  /**
   * If this map entry were removed, injecting AddLongRentingActivity would fail at run time
   * because the dispatching injector would have no factory for its class.
   */
  @Binds
  @IntoMap
  @ActivityKey(AddLongRentingActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      AddLongRentingActivitySubcomponent.Builder builder);

  @Subcomponent(modules = AddLongRentingModule.class)
  @ActivityScoped
  public interface AddLongRentingActivitySubcomponent extends AndroidInjector<AddLongRentingActivity> {
    /**
     * The activity instance is seeded into the builder first, then build yields the injector.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AddLongRentingActivity> {}
  }
}
