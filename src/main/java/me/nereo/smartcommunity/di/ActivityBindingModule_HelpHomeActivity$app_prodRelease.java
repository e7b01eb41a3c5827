/*
 * Wires HelpHomeActivity into activity injection. A subcomponent with HelpHomeModule is declared
 * as a child of the including component, and its builder is bound into the activity injector
 * factory map.
 */
package me.nereo.smartcommunity.di;

import android.app.Activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import me.nereo.smartcommunity.business.help.HelpHomeActivity;
import me.nereo.smartcommunity.di.help.HelpHomeModule;

@Module(subcomponents = ActivityBindingModule_HelpHomeActivity$app_prodRelease.HelpHomeActivitySubcomponent.class)
public abstract class ActivityBindingModule_HelpHomeActivity$app_prodRelease {
  private ActivityBindingModule_HelpHomeActivity$app_prodRelease() {}

  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(HelpHomeActivitySubcomponent.Builder builder);

  @Subcomponent(
      modules = HelpHomeModule.class
  )
  @ActivityScoped
  public interface HelpHomeActivitySubcomponent extends AndroidInjector<HelpHomeActivity> {
    abstract class Builder extends AndroidInjector.Builder<HelpHomeActivity> {
    }
  }
}
