/*
 * Registers ProfileActivity with Dagger's Android injection, binding the builder of an
 * ActivityScoped subcomponent with ProfileModule into the activity-class map of injector
 * factories.
 */
package me.nereo.smartcommunity.di;

import android.app.Activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import me.nereo.smartcommunity.business.user.profile.ProfileActivity;
import me.nereo.smartcommunity.di.user.profile.ProfileModule;

@Module(subcomponents = ActivityBindingModule_ProfileActivity$app_prodRelease.ProfileActivitySubcomponent.class)
public abstract class ActivityBindingModule_ProfileActivity$app_prodRelease {
  private ActivityBindingModule_ProfileActivity$app_prodRelease() {}

  /**
   * The ProfileActivity.class key selects this factory when that activity is injected.
   */
  @Binds
  @IntoMap
  @ActivityKey(ProfileActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      ProfileActivitySubcomponent.Builder builder);

  @Subcomponent(modules = ProfileModule.class)
  @ActivityScoped
  public interface ProfileActivitySubcomponent extends AndroidInjector<ProfileActivity> {
    /**
     * Each injection gets a fresh subcomponent seeded with the activity.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ProfileActivity> {}
  }
}
