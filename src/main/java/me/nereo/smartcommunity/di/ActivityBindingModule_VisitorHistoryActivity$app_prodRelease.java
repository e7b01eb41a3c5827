/*
 * Hooks VisitorHistoryActivity into dagger.android by declaring an @ActivityScoped subcomponent
 * that installs VisitorHistoryModule and binding its Builder into the map of AndroidInjector
 * factories.
 */
package me.nereo.smartcommunity.di;

import android.app.Activity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import me.nereo.smartcommunity.business.community.visitor.history.VisitorHistoryActivity;
import me.nereo.smartcommunity.di.community.visitor.history.VisitorHistoryModule;

@dagger.Module(
  subcomponents = ActivityBindingModule_VisitorHistoryActivity$app_prodRelease.VisitorHistoryActivitySubcomponent.class
)
public abstract class ActivityBindingModule_VisitorHistoryActivity$app_prodRelease {
  private ActivityBindingModule_VisitorHistoryActivity$app_prodRelease() {}

  /**
   * The Builder instance comes from the parent component, which can create this subcomponent
   * because the module lists it under subcomponents.
   */
  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      VisitorHistoryActivitySubcomponent.Builder builder);

  @Subcomponent(modules = VisitorHistoryModule.class)
  @ActivityScoped
  public interface VisitorHistoryActivitySubcomponent extends AndroidInjector<VisitorHistoryActivity> {
    abstract class Builder extends AndroidInjector.Builder<VisitorHistoryActivity> {}
  }
}
