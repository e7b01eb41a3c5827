/*
 * Registers the injector for CollectRentingActivity; when the activity is injected, its class
 * selects this builder, which creates a child graph from CollectRentingModule.
 */
package me.nereo.smartcommunity.di;

import android.app.Activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import me.nereo.smartcommunity.business.community.renting.collect.CollectRentingActivity;
import me.nereo.smartcommunity.di.community.renting.collect.CollectRentingModule;

/**
 * The subcomponent becomes a child of whichever component includes this module, so parent bindings
 * are visible inside it.
 */
@Module(
    subcomponents = ActivityBindingModule_CollectRentingActivity$app_prodRelease.CollectRentingActivitySubcomponent.class
)
public abstract class ActivityBindingModule_CollectRentingActivity$app_prodRelease {
  /**
   * Only an abstract binding lives here, so construction is blocked.
   */
  private ActivityBindingModule_CollectRentingActivity$app_prodRelease() {}

  /**
   * Lookup is by the exact runtime class of the activity being injected, so a subclass of
   * CollectRentingActivity would not match this key.
   */
  @Binds
  @IntoMap
  @ActivityKey(CollectRentingActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      CollectRentingActivitySubcomponent.Builder builder);

  @Subcomponent(modules = CollectRentingModule.class)
  @ActivityScoped
  public interface CollectRentingActivitySubcomponent extends AndroidInjector<CollectRentingActivity> {
    /**
     * seedInstance binds the activity so CollectRentingModule can depend on it.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CollectRentingActivity> {}
  }
}
