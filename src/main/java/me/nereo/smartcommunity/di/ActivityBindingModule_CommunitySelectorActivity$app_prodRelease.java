/*
 * Makes CommunitySelectorActivity injectable: its class selects this builder, which builds a child
 * graph from CommunitySelectorModule plus the parent component's bindings.
 */
package me.nereo.smartcommunity.di;

import android.app.Activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import me.nereo.smartcommunity.business.community.selector.CommunitySelectorActivity;
import me.nereo.smartcommunity.di.community.selector.CommunitySelectorModule;

/**
 * Declaring the subcomponent here is what places it beneath any component that includes this
 * module.
 */
@Module(
    subcomponents = ActivityBindingModule_CommunitySelectorActivity$app_prodRelease.CommunitySelectorActivitySubcomponent.class
)
public abstract class ActivityBindingModule_CommunitySelectorActivity$app_prodRelease {
  /**
   * Not constructed, since the abstract binding needs no instance.
   */
  private ActivityBindingModule_CommunitySelectorActivity$app_prodRelease() {}

  /**
   * Keyed by CommunitySelectorActivity.class; without this entry, injecting that activity finds no
   * factory and fails at run time rather than at build time.
   */
  @Binds
  @IntoMap
  @ActivityKey(CommunitySelectorActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      CommunitySelectorActivitySubcomponent.Builder builder);

  @Subcomponent(modules = CommunitySelectorModule.class)
  @ActivityScoped
  public interface CommunitySelectorActivitySubcomponent extends AndroidInjector<CommunitySelectorActivity> {
    /**
     * seedInstance supplies the activity to the graph before build.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CommunitySelectorActivity> {}
  }
}
