/*
 * Registers SettingActivity with dagger.android. The module declares a per-activity subcomponent
 * that installs SettingModule. It binds that subcomponent's Builder into the map of
 * AndroidInjector factories, so injecting the activity can build the subcomponent and fill its
 * fields.
 */
package me.nereo.smartcommunity.di;

import android.app.Activity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import me.nereo.smartcommunity.business.setting.SettingActivity;
import me.nereo.smartcommunity.di.setting.SettingModule;

@dagger.Module(
  subcomponents = ActivityBindingModule_SettingActivity$app_prodRelease.SettingActivitySubcomponent.class
)
public abstract class ActivityBindingModule_SettingActivity$app_prodRelease {
  /**
   * The module is never instantiated because it holds only abstract bindings.
   */
  private ActivityBindingModule_SettingActivity$app_prodRelease() {}

  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      SettingActivitySubcomponent.Builder builder);

  @Subcomponent(modules = SettingModule.class)
  @ActivityScoped
  public interface SettingActivitySubcomponent extends AndroidInjector<SettingActivity> {
    abstract class Builder extends AndroidInjector.Builder<SettingActivity> {}
  }
}
