/*
 * Gives NotificationSettingActivity a child injection graph fed by NotificationSettingModule. The
 * graph is declared through the module's subcomponents attribute and reached at runtime through
 * the builder bound into the activity injector factory map.
 */
package me.nereo.smartcommunity.di;

import android.app.Activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import me.nereo.smartcommunity.business.setting.NotificationSettingActivity;
import me.nereo.smartcommunity.di.setting.NotificationSettingModule;

@Module(subcomponents = ActivityBindingModule_NotificationSettingActivity$app_prodRelease.NotificationSettingActivitySubcomponent.class)
public abstract class ActivityBindingModule_NotificationSettingActivity$app_prodRelease {
  private ActivityBindingModule_NotificationSettingActivity$app_prodRelease() {}

  /**
   * The Builder parameter is exposed as AndroidInjector.Factory, a legal alias because
   * AndroidInjector.Builder implements that interface.
   */
  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(NotificationSettingActivitySubcomponent.Builder builder);

  @Subcomponent(
      modules = NotificationSettingModule.class
  )
  @ActivityScoped
  public interface NotificationSettingActivitySubcomponent extends AndroidInjector<NotificationSettingActivity> {
    abstract class Builder extends AndroidInjector.Builder<NotificationSettingActivity> {
    }
  }
}
