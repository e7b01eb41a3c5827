/*
 * Hooks OwnerAddCarActivity into activity injection with a subcomponent that installs
 * OwnerAddCarModule. Through its builder, the subcomponent is bound into the parent's map of
 * activity injector factories.
 */
package me.nereo.smartcommunity.di;

import android.app.Activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import me.nereo.smartcommunity.business.community.owner.car.OwnerAddCarActivity;
import me.nereo.smartcommunity.di.community.owner.car.OwnerAddCarModule;

@Module(subcomponents = ActivityBindingModule_OwnerAddCarActivity$app_prodRelease.OwnerAddCarActivitySubcomponent.class)
public abstract class ActivityBindingModule_OwnerAddCarActivity$app_prodRelease {
  private ActivityBindingModule_OwnerAddCarActivity$app_prodRelease() {}

  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(OwnerAddCarActivitySubcomponent.Builder builder);

  @Subcomponent(
      modules = OwnerAddCarModule.class
  )
  @ActivityScoped
  public interface OwnerAddCarActivitySubcomponent extends AndroidInjector<OwnerAddCarActivity> {
    /**
     * create on this Builder binds the OwnerAddCarActivity instance and then builds the
     * subcomponent, whose inject method fills the activity's injected members.
     */
    abstract class Builder extends AndroidInjector.Builder<OwnerAddCarActivity> {
    }
  }
}
