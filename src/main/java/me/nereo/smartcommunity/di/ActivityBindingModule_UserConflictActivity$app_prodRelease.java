/*
 * Makes UserConflictActivity injectable through dagger.android. It pairs a subcomponent that
 * installs UserConflictModule with a map entry that exposes the subcomponent's Builder as an
 * AndroidInjector factory.
 */
package me.nereo.smartcommunity.di;

import android.app.Activity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import me.nereo.smartcommunity.di.im.UserConflictModule;
import me.nereo.smartcommunity.im.common.UserConflictActivity;

@dagger.Module(
  subcomponents = ActivityBindingModule_UserConflictActivity$app_prodRelease.UserConflictActivitySubcomponent.class
)
public abstract class ActivityBindingModule_UserConflictActivity$app_prodRelease {
  private ActivityBindingModule_UserConflictActivity$app_prodRelease() {}

  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      UserConflictActivitySubcomponent.Builder builder);

  @Subcomponent(modules = UserConflictModule.class)
  @ActivityScoped
  public interface UserConflictActivitySubcomponent extends AndroidInjector<UserConflictActivity> {
    /**
     * The seeded UserConflictActivity becomes a binding inside the subcomponent, so
     * UserConflictModule providers can take it as a parameter.
     */
    abstract class Builder extends AndroidInjector.Builder<UserConflictActivity> {}
  }
}
