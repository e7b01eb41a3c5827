/*
 * Makes ChangeAreaActivity injectable: its class maps to a builder that creates a child graph from
 * ChangeAreaModule on each injection.
 */
package me.nereo.smartcommunity.di;

import android.app.Activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import me.nereo.smartcommunity.business.community.renting.change.ChangeAreaActivity;
import me.nereo.smartcommunity.di.community.renting.change.ChangeAreaModule;

/**
 * Including this module in a component makes the subcomponent its child, with access to the
 * parent's bindings.
 */
@Module(
    subcomponents = ActivityBindingModule_ChangeAreaActivity$app_prodRelease.ChangeAreaActivitySubcomponent.class
)
public abstract class ActivityBindingModule_ChangeAreaActivity$app_prodRelease {
  /**
   * No instance is needed, since the module has only an abstract binding.
   */
  private ActivityBindingModule_ChangeAreaActivity$app_prodRelease() {}

  /**
   * Without this entry keyed by ChangeAreaActivity.class, the dispatching injector could not find
   * a factory and injecting the activity would throw.
   */
  @Binds
  @IntoMap
  @ActivityKey(ChangeAreaActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      ChangeAreaActivitySubcomponent.Builder builder);

  @Subcomponent(modules = ChangeAreaModule.class)
  @ActivityScoped
  public interface ChangeAreaActivitySubcomponent extends AndroidInjector<ChangeAreaActivity> {
    /**
     * seedInstance supplies the activity, then build returns its injector.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ChangeAreaActivity> {}
  }
}
