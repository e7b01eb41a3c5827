/*
 * Registers SelectActivity in the map of Android injector factories keyed by activity class.
 * Injecting a SelectActivity creates a child component that includes SelectModule and the activity
 * itself, then injects the activity's members from it.
 */
package me.nereo.smartcommunity.di;

import android.app.Activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import me.nereo.smartcommunity.business.community.select.SelectActivity;
import me.nereo.smartcommunity.di.community.select.SelectModule;

@Module(subcomponents = ActivityBindingModule_SelectActivity$app_prodRelease.SelectActivitySubcomponent.class)
public abstract class ActivityBindingModule_SelectActivity$app_prodRelease {
  /**
   * Not meant to be created; Dagger reads the annotations only.
   */
  private ActivityBindingModule_SelectActivity$app_prodRelease() {}

  @Binds
  @IntoMap
  @ActivityKey(SelectActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      SelectActivitySubcomponent.Builder builder);

  @Subcomponent(modules = SelectModule.class)
  @ActivityScoped
  public interface SelectActivitySubcomponent extends AndroidInjector<SelectActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SelectActivity> {}
  }
}
