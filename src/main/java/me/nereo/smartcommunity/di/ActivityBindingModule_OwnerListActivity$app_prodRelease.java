/*
 * Binds the injector factory for OwnerListActivity into Dagger's activity-class map. The factory
 * is the builder of an ActivityScoped subcomponent that installs OwnerListModule.
 */
package me.nereo.smartcommunity.di;

import android.app.Activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import me.nereo.smartcommunity.business.community.owner.list.OwnerListActivity;
import me.nereo.smartcommunity.di.community.owner.list.OwnerListModule;

@Module(subcomponents = ActivityBindingModule_OwnerListActivity$app_prodRelease.OwnerListActivitySubcomponent.class)
public abstract class ActivityBindingModule_OwnerListActivity$app_prodRelease {
  private ActivityBindingModule_OwnerListActivity$app_prodRelease() {}

  /**
   * Only one entry per activity class is allowed in this map.
   */
  @Binds
  @IntoMap
  @ActivityKey(OwnerListActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      OwnerListActivitySubcomponent.Builder builder);

  @Subcomponent(modules = OwnerListModule.class)
  @ActivityScoped
  public interface OwnerListActivitySubcomponent extends AndroidInjector<OwnerListActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<OwnerListActivity> {}
  }
}
