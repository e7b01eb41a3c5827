/*
 * Connects LoginActivity to injection. The module declares a LoginModule-backed subcomponent as a
 * child of its including component and adds that subcomponent's builder to the activity injector
 * factory map.
 */
package me.nereo.smartcommunity.di;

import android.app.Activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import me.nereo.smartcommunity.business.user.login.LoginActivity;
import me.nereo.smartcommunity.di.user.login.LoginModule;

@Module(subcomponents = ActivityBindingModule_LoginActivity$app_prodRelease.LoginActivitySubcomponent.class)
public abstract class ActivityBindingModule_LoginActivity$app_prodRelease {
  /**
   * Never instantiated; the module holds only abstract binding declarations.
   */
  private ActivityBindingModule_LoginActivity$app_prodRelease() {}

  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(LoginActivitySubcomponent.Builder builder);

  @Subcomponent(
      modules = LoginModule.class
  )
  @ActivityScoped
  public interface LoginActivitySubcomponent extends AndroidInjector<LoginActivity> {
    abstract class Builder extends AndroidInjector.Builder<LoginActivity> {
    }
  }
}
