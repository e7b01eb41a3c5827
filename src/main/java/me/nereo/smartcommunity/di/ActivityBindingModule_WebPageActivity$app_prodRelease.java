/*
 * Registers WebPageActivity with dagger.android: a subcomponent that installs WebPageModule
 * injects the activity, and its Builder is put into the map of AndroidInjector factories.
 */
package me.nereo.smartcommunity.di;

import android.app.Activity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import me.nereo.smartcommunity.business.webview.WebPageActivity;
import me.nereo.smartcommunity.di.webview.WebPageModule;

@dagger.Module(
  subcomponents = ActivityBindingModule_WebPageActivity$app_prodRelease.WebPageActivitySubcomponent.class
)
public abstract class ActivityBindingModule_WebPageActivity$app_prodRelease {
  private ActivityBindingModule_WebPageActivity$app_prodRelease() {}

  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      WebPageActivitySubcomponent.Builder builder);

  /**
   * Providers in WebPageModule can depend on the seeded WebPageActivity and on any binding the
   * parent component exposes.
   */
  @Subcomponent(modules = WebPageModule.class)
  @ActivityScoped
  public interface WebPageActivitySubcomponent extends AndroidInjector<WebPageActivity> {
    abstract class Builder extends AndroidInjector.Builder<WebPageActivity> {}
  }
}
