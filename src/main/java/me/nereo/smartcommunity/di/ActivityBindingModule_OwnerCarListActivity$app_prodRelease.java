/*
 * Registers OwnerCarListActivity with activity injection. A child subcomponent over
 * OwnerCarListModule is declared, and its builder enters the parent component's activity injector
 * factory map.
 */
package me.nereo.smartcommunity.di;

import android.app.Activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import me.nereo.smartcommunity.business.community.owner.car.list.OwnerCarListActivity;
import me.nereo.smartcommunity.di.community.owner.car.list.OwnerCarListModule;

@Module(subcomponents = ActivityBindingModule_OwnerCarListActivity$app_prodRelease.OwnerCarListActivitySubcomponent.class)
public abstract class ActivityBindingModule_OwnerCarListActivity$app_prodRelease {
  private ActivityBindingModule_OwnerCarListActivity$app_prodRelease() {}

  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(OwnerCarListActivitySubcomponent.Builder builder);

  @Subcomponent(
      modules = OwnerCarListModule.class
  )
  @ActivityScoped
  public interface OwnerCarListActivitySubcomponent extends AndroidInjector<OwnerCarListActivity> {
    abstract class Builder extends AndroidInjector.Builder<OwnerCarListActivity> {
    }
  }
}
