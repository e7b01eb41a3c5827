/*
 * Wires OwnerAddHouseActivity to its own subcomponent built from OwnerAddHouseModule. The
 * subcomponent's builder is contributed to the activity injector factory map of the component that
 * includes this module.
 */
package me.nereo.smartcommunity.di;

import android.app.Activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import me.nereo.smartcommunity.business.community.owner.house.OwnerAddHouseActivity;
import me.nereo.smartcommunity.di.community.owner.house.OwnerAddHouseModule;

@Module(subcomponents = ActivityBindingModule_OwnerAddHouseActivity$app_prodRelease.OwnerAddHouseActivitySubcomponent.class)
public abstract class ActivityBindingModule_OwnerAddHouseActivity$app_prodRelease {
  private ActivityBindingModule_OwnerAddHouseActivity$app_prodRelease() {}

  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(OwnerAddHouseActivitySubcomponent.Builder builder);

  @Subcomponent(
      modules = OwnerAddHouseModule.class
  )
  @ActivityScoped
  public interface OwnerAddHouseActivitySubcomponent extends AndroidInjector<OwnerAddHouseActivity> {
    abstract class Builder extends AndroidInjector.Builder<OwnerAddHouseActivity> {
    }
  }
}
