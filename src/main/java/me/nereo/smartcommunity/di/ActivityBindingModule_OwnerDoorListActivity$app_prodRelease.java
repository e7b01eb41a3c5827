/*
 * Gives OwnerDoorListActivity a subcomponent fed by OwnerDoorListModule and binds that
 * subcomponent's builder into the activity injector factory map of the including component.
 */
package me.nereo.smartcommunity.di;

import android.app.Activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import me.nereo.smartcommunity.business.community.owner.manager.OwnerDoorListActivity;
import me.nereo.smartcommunity.di.community.owner.manager.OwnerDoorListModule;

@Module(subcomponents = ActivityBindingModule_OwnerDoorListActivity$app_prodRelease.OwnerDoorListActivitySubcomponent.class)
public abstract class ActivityBindingModule_OwnerDoorListActivity$app_prodRelease {
  private ActivityBindingModule_OwnerDoorListActivity$app_prodRelease() {}

  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(OwnerDoorListActivitySubcomponent.Builder builder);

  @Subcomponent(
      modules = OwnerDoorListModule.class
  )
  @ActivityScoped
  public interface OwnerDoorListActivitySubcomponent extends AndroidInjector<OwnerDoorListActivity> {
    /**
     * Extending AndroidInjector.Builder supplies create, which seeds the OwnerDoorListActivity
     * instance into the graph before building it, so OwnerDoorListModule can depend on the
     * activity.
     */
    abstract class Builder extends AndroidInjector.Builder<OwnerDoorListActivity> {
    }
  }
}
