/*
 * Registers LandlordListActivity for injection by declaring a subcomponent over LandlordListModule
 * and binding its builder into the parent's activity injector factory map.
 */
package me.nereo.smartcommunity.di;

import android.app.Activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import me.nereo.smartcommunity.business.community.landlord.list.LandlordListActivity;
import me.nereo.smartcommunity.di.community.landlord.list.LandlordListModule;

@Module(subcomponents = ActivityBindingModule_LandlordListActivity$app_prodRelease.LandlordListActivitySubcomponent.class)
public abstract class ActivityBindingModule_LandlordListActivity$app_prodRelease {
  private ActivityBindingModule_LandlordListActivity$app_prodRelease() {}

  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(LandlordListActivitySubcomponent.Builder builder);

  @Subcomponent(
      modules = LandlordListModule.class
  )
  @ActivityScoped
  public interface LandlordListActivitySubcomponent extends AndroidInjector<LandlordListActivity> {
    /**
     * A Builder's create seeds the activity and builds one subcomponent, so scoped objects live
     * only as long as that one injected LandlordListActivity.
     */
    abstract class Builder extends AndroidInjector.Builder<LandlordListActivity> {
    }
  }
}
