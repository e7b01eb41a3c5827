/*
 * Registers VisitorAddActivity for dagger.android injection; the module is named for
 * VisitorActivity, but its subcomponent targets VisitorAddActivity. The subcomponent installs
 * VisitorAddModule, and a map entry exposes its Builder as an AndroidInjector factory.
 */
package me.nereo.smartcommunity.di;

import android.app.Activity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import me.nereo.smartcommunity.business.community.visitor.add.VisitorAddActivity;
import me.nereo.smartcommunity.di.community.visitor.add.VisitorAddModule;

@dagger.Module(
  subcomponents = ActivityBindingModule_VisitorActivity$app_prodRelease.VisitorAddActivitySubcomponent.class
)
public abstract class ActivityBindingModule_VisitorActivity$app_prodRelease {
  private ActivityBindingModule_VisitorActivity$app_prodRelease() {}

  /**
   * Binding the Builder under the wildcard Factory type lets one map hold factories for different
   * activity classes.
   */
  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      VisitorAddActivitySubcomponent.Builder builder);

  @Subcomponent(modules = VisitorAddModule.class)
  @ActivityScoped
  public interface VisitorAddActivitySubcomponent extends AndroidInjector<VisitorAddActivity> {
    abstract class Builder extends AndroidInjector.Builder<VisitorAddActivity> {}
  }
}
