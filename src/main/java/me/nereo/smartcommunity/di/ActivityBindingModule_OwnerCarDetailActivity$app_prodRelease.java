/*
 * Sets up injection of OwnerCarDetailActivity through a subcomponent that installs OwnerCarModule,
 * with its builder bound as an activity injector factory in the parent's map.
 */
package me.nereo.smartcommunity.di;

import android.app.Activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import me.nereo.smartcommunity.business.community.owner.car.detail.OwnerCarDetailActivity;
import me.nereo.smartcommunity.di.community.owner.car.detail.OwnerCarModule;

@Module(subcomponents = ActivityBindingModule_OwnerCarDetailActivity$app_prodRelease.OwnerCarDetailActivitySubcomponent.class)
public abstract class ActivityBindingModule_OwnerCarDetailActivity$app_prodRelease {
  /**
   * Private so the abstract module is never instantiated; only its annotations and abstract
   * methods matter.
   */
  private ActivityBindingModule_OwnerCarDetailActivity$app_prodRelease() {}

  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(OwnerCarDetailActivitySubcomponent.Builder builder);

  @Subcomponent(
      modules = OwnerCarModule.class
  )
  @ActivityScoped
  public interface OwnerCarDetailActivitySubcomponent extends AndroidInjector<OwnerCarDetailActivity> {
    abstract class Builder extends AndroidInjector.Builder<OwnerCarDetailActivity> {
    }
  }
}
