/*
 * Hooks SplashActivity into dagger.android: a subcomponent using SplashModule injects it, and the
 * @Binds method adds that subcomponent's Builder to the map of AndroidInjector factories.
 */
package me.nereo.smartcommunity.di;

import android.app.Activity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import me.nereo.smartcommunity.di.start.SplashModule;
import me.nereo.smartcommunity.start.SplashActivity;

@dagger.Module(
  subcomponents = ActivityBindingModule_SplashActivity$app_prodRelease.SplashActivitySubcomponent.class
)
public abstract class ActivityBindingModule_SplashActivity$app_prodRelease {
  private ActivityBindingModule_SplashActivity$app_prodRelease() {}

  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      SplashActivitySubcomponent.Builder builder);

  @Subcomponent(modules = SplashModule.class)
  @ActivityScoped
  public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {
    abstract class Builder extends AndroidInjector.Builder<SplashActivity> {}
  }
}
