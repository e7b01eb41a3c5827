/*
 * Registers RentingDetailActivity with Dagger's Android injection. The builder of an
 * ActivityScoped subcomponent installing RentingInfoModule is bound as that activity's injector
 * factory in the activity-class map.
 */
package me.nereo.smartcommunity.di;

import android.app.Activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import me.nereo.smartcommunity.business.community.renting.info.RentingDetailActivity;
import me.nereo.smartcommunity.di.community.renting.info.RentingInfoModule;

/**
 * Naming the subcomponent here is what makes its Builder bindable in this module.
 */
@Module(subcomponents = ActivityBindingModule_RentingDetailActivity$app_prodRelease.RentingDetailActivitySubcomponent.class)
public abstract class ActivityBindingModule_RentingDetailActivity$app_prodRelease {
  private ActivityBindingModule_RentingDetailActivity$app_prodRelease() {}

  @Binds
  @IntoMap
  @ActivityKey(RentingDetailActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      RentingDetailActivitySubcomponent.Builder builder);

  /**
   * The activity type in AndroidInjector ties this subcomponent to RentingDetailActivity only.
   */
  @Subcomponent(modules = RentingInfoModule.class)
  @ActivityScoped
  public interface RentingDetailActivitySubcomponent extends AndroidInjector<RentingDetailActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RentingDetailActivity> {}
  }
}
