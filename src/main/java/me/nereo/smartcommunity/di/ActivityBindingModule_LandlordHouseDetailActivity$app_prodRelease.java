/*
 * Lets LandlordHouseDetailActivity be injected through its own subcomponent, fed by
 * LandlordHouseModule and registered as an injector factory in the parent component's map.
 */
package me.nereo.smartcommunity.di;

import android.app.Activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import me.nereo.smartcommunity.business.community.landlord.house.LandlordHouseDetailActivity;
import me.nereo.smartcommunity.di.community.landlord.house.LandlordHouseModule;

@Module(subcomponents = ActivityBindingModule_LandlordHouseDetailActivity$app_prodRelease.LandlordHouseDetailActivitySubcomponent.class)
public abstract class ActivityBindingModule_LandlordHouseDetailActivity$app_prodRelease {
  private ActivityBindingModule_LandlordHouseDetailActivity$app_prodRelease() {}

  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(LandlordHouseDetailActivitySubcomponent.Builder builder);

  /**
   * The subcomponent sees the parent component's bindings as well as LandlordHouseModule's, so a
   * type bound in both is rejected as a duplicate binding when the graph is validated.
   */
  @Subcomponent(
      modules = LandlordHouseModule.class
  )
  @ActivityScoped
  public interface LandlordHouseDetailActivitySubcomponent extends AndroidInjector<LandlordHouseDetailActivity> {
    abstract class Builder extends AndroidInjector.Builder<LandlordHouseDetailActivity> {
    }
  }
}
