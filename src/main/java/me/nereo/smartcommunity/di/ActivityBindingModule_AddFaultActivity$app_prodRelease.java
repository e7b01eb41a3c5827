/*
 * Lets AddFaultActivity be injected from its own child graph, built from HelpHomeModule and
 * reached through the activity-class factory map.
 */
package me.nereo.smartcommunity.di;

import android.app.Activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import me.nereo.smartcommunity.business.help.fault.AddFaultActivity;
import me.nereo.smartcommunity.di.help.HelpHomeModule;

/**
 * Listing the subcomponent is what attaches it beneath the component that installs this module.
 */
@Module(
    subcomponents = ActivityBindingModule_AddFaultActivity$app_prodRelease.AddFaultActivitySubcomponent.class
)
public abstract class ActivityBindingModule_AddFaultActivity$app_prodRelease {
  /**
   * Never instantiated, because the only method is abstract and needs no module instance.
   */
  private ActivityBindingModule_AddFaultActivity$app_prodRelease() {}

  /**
   * Maps AddFaultActivity.class to this builder; without the entry the dispatching injector finds
   * no factory for the activity and injection throws.
   */
  @Binds
  @IntoMap
  @ActivityKey(AddFaultActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      AddFaultActivitySubcomponent.Builder builder);

  @Subcomponent(modules = HelpHomeModule.class)
  @ActivityScoped
  public interface AddFaultActivitySubcomponent extends AndroidInjector<AddFaultActivity> {
    /**
     * The builder receives the activity before build, so HelpHomeModule bindings that need it can
     * have it.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AddFaultActivity> {}
  }
}
