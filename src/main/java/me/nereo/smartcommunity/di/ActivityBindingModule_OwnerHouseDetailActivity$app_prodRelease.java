/*
 * Registers OwnerHouseDetailActivity with Dagger's Android injection. Its subcomponent builder is
 * bound into the activity-class map of injector factories, and the subcomponent, scoped with
 * ActivityScoped, installs OwnerHouseModule.
 */
package me.nereo.smartcommunity.di;

import android.app.Activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import me.nereo.smartcommunity.business.community.owner.house.detail.OwnerHouseDetailActivity;
import me.nereo.smartcommunity.di.community.owner.house.detail.OwnerHouseModule;

@Module(subcomponents = ActivityBindingModule_OwnerHouseDetailActivity$app_prodRelease.OwnerHouseDetailActivitySubcomponent.class)
public abstract class ActivityBindingModule_OwnerHouseDetailActivity$app_prodRelease {
  /**
   * Private and never called, since Dagger uses only the annotations and abstract members.
   */
  private ActivityBindingModule_OwnerHouseDetailActivity$app_prodRelease() {}

  @Binds
  @IntoMap
  @ActivityKey(OwnerHouseDetailActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      OwnerHouseDetailActivitySubcomponent.Builder builder);

  @Subcomponent(modules = OwnerHouseModule.class)
  @ActivityScoped
  public interface OwnerHouseDetailActivitySubcomponent extends AndroidInjector<OwnerHouseDetailActivity> {
    /**
     * Extending AndroidInjector.Builder makes each injection seed a fresh subcomponent with the
     * activity instance.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<OwnerHouseDetailActivity> {}
  }
}
