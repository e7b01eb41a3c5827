/*
 * Declares how OwnerAddActivity is injected: through a subcomponent over OwnerAddModule, a child
 * of the including component, whose builder is added to the activity injector factory map.
 */
package me.nereo.smartcommunity.di;

import android.app.Activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import me.nereo.smartcommunity.business.community.owner.add.OwnerAddActivity;
import me.nereo.smartcommunity.di.community.owner.add.OwnerAddModule;

@Module(subcomponents = ActivityBindingModule_OwnerAddActivity$app_prodRelease.OwnerAddActivitySubcomponent.class)
public abstract class ActivityBindingModule_OwnerAddActivity$app_prodRelease {
  private ActivityBindingModule_OwnerAddActivity$app_prodRelease() {}

  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(OwnerAddActivitySubcomponent.Builder builder);

  @Subcomponent(
      modules = OwnerAddModule.class
  )
  @ActivityScoped
  public interface OwnerAddActivitySubcomponent extends AndroidInjector<OwnerAddActivity> {
    abstract class Builder extends AndroidInjector.Builder<OwnerAddActivity> {
    }
  }
}
