/*
 * Registers VisitorManageActivity for dagger.android injection: its subcomponent uses
 * VisitorManageModule, and that subcomponent's Builder is added to the map of AndroidInjector
 * factories.
 */
package me.nereo.smartcommunity.di;

import android.app.Activity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import me.nereo.smartcommunity.business.community.visitor.manage.VisitorManageActivity;
import me.nereo.smartcommunity.di.community.visitor.manage.VisitorManageModule;

@dagger.Module(
  subcomponents = ActivityBindingModule_VisitorManageActivity$app_prodRelease.VisitorManageActivitySubcomponent.class
)
public abstract class ActivityBindingModule_VisitorManageActivity$app_prodRelease {
  private ActivityBindingModule_VisitorManageActivity$app_prodRelease() {}

  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      VisitorManageActivitySubcomponent.Builder builder);

  @Subcomponent(modules = VisitorManageModule.class)
  @ActivityScoped
  public interface VisitorManageActivitySubcomponent extends AndroidInjector<VisitorManageActivity> {
    abstract class Builder extends AndroidInjector.Builder<VisitorManageActivity> {}
  }
}
