/*
 * Gives IDCameraActivity a child injection graph built from IDCameraModule and puts that graph's
 * builder into the parent's multibound map of activity injector factories.
 */
package me.nereo.smartcommunity.di;

import android.app.Activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import me.nereo.smartcommunity.camera.IDCameraActivity;
import me.nereo.smartcommunity.camera.IDCameraModule;

@Module(subcomponents = ActivityBindingModule_IdCameraActivity$app_prodRelease.IDCameraActivitySubcomponent.class)
public abstract class ActivityBindingModule_IdCameraActivity$app_prodRelease {
  private ActivityBindingModule_IdCameraActivity$app_prodRelease() {}

  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(IDCameraActivitySubcomponent.Builder builder);

  @Subcomponent(
      modules = IDCameraModule.class
  )
  @ActivityScoped
  public interface IDCameraActivitySubcomponent extends AndroidInjector<IDCameraActivity> {
    abstract class Builder extends AndroidInjector.Builder<IDCameraActivity> {
    }
  }
}
