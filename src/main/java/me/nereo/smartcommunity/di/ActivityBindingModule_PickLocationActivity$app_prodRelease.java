/*
 * Registers PickLocationActivity for Dagger's Android injection. The builder of its subcomponent,
 * which is ActivityScoped and installs PickLocationModule, is bound as the injector factory under
 * PickLocationActivity.class.
 */
package me.nereo.smartcommunity.di;

import android.app.Activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import me.nereo.smartcommunity.business.user.login.location.PickLocationActivity;
import me.nereo.smartcommunity.di.user.login.PickLocationModule;

@Module(subcomponents = ActivityBindingModule_PickLocationActivity$app_prodRelease.PickLocationActivitySubcomponent.class)
public abstract class ActivityBindingModule_PickLocationActivity$app_prodRelease {
  private ActivityBindingModule_PickLocationActivity$app_prodRelease() {}

  /**
   * The builder type must be the nested Builder below, so the map value stays tied to this
   * subcomponent.
   */
  @Binds
  @IntoMap
  @ActivityKey(PickLocationActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      PickLocationActivitySubcomponent.Builder builder);

  @Subcomponent(modules = PickLocationModule.class)
  @ActivityScoped
  public interface PickLocationActivitySubcomponent extends AndroidInjector<PickLocationActivity> {
    /**
     * A new subcomponent, and so new scoped instances, comes from this builder on each injection.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PickLocationActivity> {}
  }
}
