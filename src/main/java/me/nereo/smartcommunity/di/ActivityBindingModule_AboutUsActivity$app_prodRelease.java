/*
 * Registers AboutUsActivity with the activity injector map, so injecting that activity builds a
 * child graph from SettingModule and fills its fields.
 */
package me.nereo.smartcommunity.di;

import android.app.Activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import me.nereo.smartcommunity.business.setting.about.AboutUsActivity;
import me.nereo.smartcommunity.di.setting.SettingModule;

/**
 * Naming the subcomponent here makes it a child of whichever component includes this module, so it
 * can also use that component's bindings.
 */
@Module(
    subcomponents = ActivityBindingModule_AboutUsActivity$app_prodRelease.AboutUsActivitySubcomponent.class
)
public abstract class ActivityBindingModule_AboutUsActivity$app_prodRelease {
  private ActivityBindingModule_AboutUsActivity$app_prodRelease() {}

  /**
   * Puts the builder into the factory map keyed by activity class; the dispatching injector looks
   * up AboutUsActivity.class there when the activity asks to be injected.
   */
  @Binds
  @IntoMap
  @ActivityKey(AboutUsActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      AboutUsActivitySubcomponent.Builder builder);

  @Subcomponent(modules = SettingModule.class)
  @ActivityScoped
  public interface AboutUsActivitySubcomponent extends AndroidInjector<AboutUsActivity> {
    /**
     * seedInstance takes the activity itself before building, so the activity can be injected
     * inside this graph.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AboutUsActivity> {}
  }
}
