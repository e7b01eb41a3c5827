/*
 * Registers OwnerRentingAddActivity with Dagger's Android injection. Its ActivityScoped
 * subcomponent builder is bound into the activity-class map of injector factories, and the
 * subcomponent installs OwnerAddModule.
 */
package me.nereo.smartcommunity.di;

import android.app.Activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import me.nereo.smartcommunity.business.community.renting.add.owner_renting.OwnerRentingAddActivity;
import me.nereo.smartcommunity.di.community.owner.add.OwnerAddModule;

@Module(subcomponents = ActivityBindingModule_OwnerRentingAddActivity$app_prodRelease.OwnerRentingAddActivitySubcomponent.class)
public abstract class ActivityBindingModule_OwnerRentingAddActivity$app_prodRelease {
  private ActivityBindingModule_OwnerRentingAddActivity$app_prodRelease() {}

  @Binds
  @IntoMap
  @ActivityKey(OwnerRentingAddActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      OwnerRentingAddActivitySubcomponent.Builder builder);

  /**
   * OwnerAddModule is shared with the OwnerEditActivity subcomponent, so a change to it affects
   * both screens.
   */
  @Subcomponent(modules = OwnerAddModule.class)
  @ActivityScoped
  public interface OwnerRentingAddActivitySubcomponent extends AndroidInjector<OwnerRentingAddActivity> {
    /**
     * AndroidInjector.Builder seeds the activity before build, so modules can depend on it.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<OwnerRentingAddActivity> {}
  }
}
