/*
 * Registers OwnerHouseListActivity for Dagger's Android injection by binding its subcomponent
 * builder as the injector factory under that activity class. The subcomponent is ActivityScoped
 * and installs OwnerHouseListModule.
 */
package me.nereo.smartcommunity.di;

import android.app.Activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import me.nereo.smartcommunity.business.community.owner.house.list.OwnerHouseListActivity;
import me.nereo.smartcommunity.di.community.owner.house.list.OwnerHouseListModule;

@Module(subcomponents = ActivityBindingModule_OwnerHouseListActivity$app_prodRelease.OwnerHouseListActivitySubcomponent.class)
public abstract class ActivityBindingModule_OwnerHouseListActivity$app_prodRelease {
  private ActivityBindingModule_OwnerHouseListActivity$app_prodRelease() {}

  @Binds
  @IntoMap
  @ActivityKey(OwnerHouseListActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      OwnerHouseListActivitySubcomponent.Builder builder);

  /**
   * ActivityScoped bindings live as long as one subcomponent, so each injected activity gets its
   * own.
   */
  @Subcomponent(modules = OwnerHouseListModule.class)
  @ActivityScoped
  public interface OwnerHouseListActivitySubcomponent extends AndroidInjector<OwnerHouseListActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<OwnerHouseListActivity> {}
  }
}
