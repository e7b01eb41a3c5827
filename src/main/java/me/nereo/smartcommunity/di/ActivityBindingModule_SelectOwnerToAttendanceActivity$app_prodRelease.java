/*
 * Connects SelectOwnerToAttendanceActivity to Dagger's Android injection. Its class is the map key
 * for the builder of a child component holding SelectToAttendanceModule. When the activity
 * requests injection, the matching builder is seeded with that activity instance, built, and used
 * to inject it.
 */
package me.nereo.smartcommunity.di;

import android.app.Activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import me.nereo.smartcommunity.business.attendance.SelectOwnerToAttendanceActivity;
import me.nereo.smartcommunity.di.attendance.SelectToAttendanceModule;

@Module(subcomponents = ActivityBindingModule_SelectOwnerToAttendanceActivity$app_prodRelease.SelectOwnerToAttendanceActivitySubcomponent.class)
public abstract class ActivityBindingModule_SelectOwnerToAttendanceActivity$app_prodRelease {
  private ActivityBindingModule_SelectOwnerToAttendanceActivity$app_prodRelease() {}

  @Binds
  @IntoMap
  @ActivityKey(SelectOwnerToAttendanceActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      SelectOwnerToAttendanceActivitySubcomponent.Builder builder);

  @Subcomponent(modules = SelectToAttendanceModule.class)
  @ActivityScoped
  public interface SelectOwnerToAttendanceActivitySubcomponent extends AndroidInjector<SelectOwnerToAttendanceActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SelectOwnerToAttendanceActivity> {}
  }
}
