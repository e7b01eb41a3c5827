/*
 * Makes AllModelsActivity injectable through a child graph built from AllModelModule when the
 * activity requests injection.
 */
package me.nereo.smartcommunity.di;

import android.app.Activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import me.nereo.smartcommunity.business.home.models.AllModelsActivity;
import me.nereo.smartcommunity.di.home.all.AllModelModule;

/**
 * The subcomponent named here becomes a child of the including component and inherits its
 * bindings.
 */
@Module(
    subcomponents = ActivityBindingModule_AllModelsActivity$app_prodRelease.AllModelsActivitySubcomponent.class
)
public abstract class ActivityBindingModule_AllModelsActivity$app_prodRelease {
  /**
   * Holds no state and has no concrete methods, so it is never constructed.
   */
  private ActivityBindingModule_AllModelsActivity$app_prodRelease() {}

  /**
   * The map entry keyed by AllModelsActivity.class is how the dispatching injector finds this
   * builder; removing it leaves that activity without a factory.
   */
  @Binds
  @IntoMap
  @ActivityKey(AllModelsActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      AllModelsActivitySubcomponent.Builder builder);

  @Subcomponent(modules = AllModelModule.class)
  @ActivityScoped
  public interface AllModelsActivitySubcomponent extends AndroidInjector<AllModelsActivity> {
    /**
     * The activity goes into seedInstance before the graph is built.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AllModelsActivity> {}
  }
}
