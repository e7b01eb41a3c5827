/*
 * Gives ModifyPasswordActivity its own subcomponent over ModifyPasswordModule and registers that
 * subcomponent's builder as an injector factory in the including component's activity map.
 */
package me.nereo.smartcommunity.di;

import android.app.Activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import me.nereo.smartcommunity.business.user.password.modify.ModifyPasswordActivity;
import me.nereo.smartcommunity.di.user.password.modify.ModifyPasswordModule;

@Module(subcomponents = ActivityBindingModule_ModifyPasswordActivity$app_prodRelease.ModifyPasswordActivitySubcomponent.class)
public abstract class ActivityBindingModule_ModifyPasswordActivity$app_prodRelease {
  private ActivityBindingModule_ModifyPasswordActivity$app_prodRelease() {}

  /**
   * This entry reaches the factory map only when some parent component includes this module;
   * otherwise the builder is never contributed.
   */
  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ModifyPasswordActivitySubcomponent.Builder builder);

  @Subcomponent(
      modules = ModifyPasswordModule.class
  )
  @ActivityScoped
  public interface ModifyPasswordActivitySubcomponent extends AndroidInjector<ModifyPasswordActivity> {
    abstract class Builder extends AndroidInjector.Builder<ModifyPasswordActivity> {
    }
  }
}
