/*
 * Makes OwnerInfoDetailActivity injectable through Dagger's Android support. The builder of an
 * ActivityScoped subcomponent that installs OwnerInfoDetailModule is bound into the activity-class
 * map of injector factories.
 */
package me.nereo.smartcommunity.di;

import android.app.Activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import me.nereo.smartcommunity.business.community.owner.info.OwnerInfoDetailActivity;
import me.nereo.smartcommunity.di.community.owner.info.OwnerInfoDetailModule;

@Module(subcomponents = ActivityBindingModule_OwnerInfoDetailActivity$app_prodRelease.OwnerInfoDetailActivitySubcomponent.class)
public abstract class ActivityBindingModule_OwnerInfoDetailActivity$app_prodRelease {
  private ActivityBindingModule_OwnerInfoDetailActivity$app_prodRelease() {}

  /**
   * The map key is OwnerInfoDetailActivity.class, which is how the injector for a running activity
   * is found.
   */
  @Binds
  @IntoMap
  @ActivityKey(OwnerInfoDetailActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      OwnerInfoDetailActivitySubcomponent.Builder builder);

  @Subcomponent(modules = OwnerInfoDetailModule.class)
  @ActivityScoped
  public interface OwnerInfoDetailActivitySubcomponent extends AndroidInjector<OwnerInfoDetailActivity> {
    /**
     * Each injection builds a new subcomponent through this builder, seeded with the activity
     * being injected.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<OwnerInfoDetailActivity> {}
  }
}
