/*
 * Makes FeeHomeActivity injectable through one child graph that combines the bindings of
 * FeeHomeModule and FeePayedModule.
 */
package me.nereo.smartcommunity.di;

import android.app.Activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import me.nereo.smartcommunity.business.fee.FeeHomeActivity;
import me.nereo.smartcommunity.di.fee.FeeHomeModule;
import me.nereo.smartcommunity.di.fee.FeePayedModule;

/**
 * Including this module adds the FeeHomeActivity subcomponent as a child of the including
 * component.
 */
@Module(
    subcomponents = ActivityBindingModule_FeeHomeActivity$app_prodRelease.FeeHomeActivitySubcomponent.class
)
public abstract class ActivityBindingModule_FeeHomeActivity$app_prodRelease {
  /**
   * No instance is needed for the abstract binding.
   */
  private ActivityBindingModule_FeeHomeActivity$app_prodRelease() {}

  /**
   * FeeHomeActivity.class maps to this builder in the factory map, which is how the dispatching
   * injector finds it.
   */
  @Binds
  @IntoMap
  @ActivityKey(FeeHomeActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      FeeHomeActivitySubcomponent.Builder builder);

  /**
   * Both modules feed one graph, so a type bound in both is a duplicate binding that Dagger
   * rejects when building the graph.
   */
  @Subcomponent(modules = {FeeHomeModule.class, FeePayedModule.class})
  @ActivityScoped
  public interface FeeHomeActivitySubcomponent extends AndroidInjector<FeeHomeActivity> {
    // seedInstance makes the activity available to both modules.
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FeeHomeActivity> {}
  }
}
