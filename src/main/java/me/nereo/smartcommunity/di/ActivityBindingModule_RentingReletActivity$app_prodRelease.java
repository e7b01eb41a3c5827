/*
 * Registers RentingReletActivity for Dagger Android injection by mapping the activity class to the
 * builder of an activity-scoped child component. The dispatching injector picks the builder by the
 * activity's runtime class, seeds it with that instance, and injects the instance's fields.
 */
package me.nereo.smartcommunity.di;

import android.app.Activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import me.nereo.smartcommunity.business.community.renting.relet.RentingReletActivity;
import me.nereo.smartcommunity.di.community.renting.relet.RentingReletModule;

@Module(subcomponents = ActivityBindingModule_RentingReletActivity$app_prodRelease.RentingReletActivitySubcomponent.class)
public abstract class ActivityBindingModule_RentingReletActivity$app_prodRelease {
  private ActivityBindingModule_RentingReletActivity$app_prodRelease() {}

  @Binds
  @IntoMap
  @ActivityKey(RentingReletActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      RentingReletActivitySubcomponent.Builder builder);

  @Subcomponent(modules = RentingReletModule.class)
  @ActivityScoped
  public interface RentingReletActivitySubcomponent extends AndroidInjector<RentingReletActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RentingReletActivity> {}
  }
}
