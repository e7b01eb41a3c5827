/*
 * Makes RegisterActivity injectable through Dagger's Android support. It binds the builder of its
 * ActivityScoped subcomponent, which installs RegisterModule, into the activity-class map of
 * injector factories.
 */
package me.nereo.smartcommunity.di;

import android.app.Activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import me.nereo.smartcommunity.business.user.register.RegisterActivity;
import me.nereo.smartcommunity.di.user.register.RegisterModule;

@Module(subcomponents = ActivityBindingModule_RegisterActivity$app_prodRelease.RegisterActivitySubcomponent.class)
public abstract class ActivityBindingModule_RegisterActivity$app_prodRelease {
  private ActivityBindingModule_RegisterActivity$app_prodRelease() {}

  @Binds
  @IntoMap
  @ActivityKey(RegisterActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      RegisterActivitySubcomponent.Builder builder);

  @Subcomponent(modules = RegisterModule.class)
  @ActivityScoped
  public interface RegisterActivitySubcomponent extends AndroidInjector<RegisterActivity> {
    /**
     * Each injection seeds a new subcomponent with the RegisterActivity instance.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RegisterActivity> {}
  }
}
