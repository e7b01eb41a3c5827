/*
 * Registers MyRentingListActivity for injection. A subcomponent installing MyRentingModule is
 * attached to the component that includes this module, and its builder goes into the activity
 * injector factory map.
 */
package me.nereo.smartcommunity.di;

import android.app.Activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import me.nereo.smartcommunity.business.community.renting.my.MyRentingListActivity;
import me.nereo.smartcommunity.di.community.renting.my.MyRentingModule;

@Module(subcomponents = ActivityBindingModule_MyRentingListActivity$app_prodRelease.MyRentingListActivitySubcomponent.class)
public abstract class ActivityBindingModule_MyRentingListActivity$app_prodRelease {
  private ActivityBindingModule_MyRentingListActivity$app_prodRelease() {}

  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(MyRentingListActivitySubcomponent.Builder builder);

  @Subcomponent(
      modules = MyRentingModule.class
  )
  @ActivityScoped
  public interface MyRentingListActivitySubcomponent extends AndroidInjector<MyRentingListActivity> {
    abstract class Builder extends AndroidInjector.Builder<MyRentingListActivity> {
    }
  }
}
