/*
 * Registers OwnerEditActivity with Dagger's Android injection. The @Binds method enters this
 * subcomponent's builder into the map of injector factories keyed by activity class, and the
 * ActivityScoped subcomponent installs OwnerAddModule.
 */
package me.nereo.smartcommunity.di;

import android.app.Activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import me.nereo.smartcommunity.business.community.owner.add.OwnerEditActivity;
import me.nereo.smartcommunity.di.community.owner.add.OwnerAddModule;

@Module(subcomponents = ActivityBindingModule_OwnerEditActivity$app_prodRelease.OwnerEditActivitySubcomponent.class)
public abstract class ActivityBindingModule_OwnerEditActivity$app_prodRelease {
  private ActivityBindingModule_OwnerEditActivity$app_prodRelease() {}

  /**
   * Keyed by OwnerEditActivity.class, so a second entry for the same key would fail as a
   * duplicate.
   */
  @Binds
  @IntoMap
  @ActivityKey(OwnerEditActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      OwnerEditActivitySubcomponent.Builder builder);

  /**
   * The OwnerRentingAddActivity subcomponent installs OwnerAddModule too, and each subcomponent
   * keeps its own scoped instances.
   */
  @Subcomponent(modules = OwnerAddModule.class)
  @ActivityScoped
  public interface OwnerEditActivitySubcomponent extends AndroidInjector<OwnerEditActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<OwnerEditActivity> {}
  }
}
