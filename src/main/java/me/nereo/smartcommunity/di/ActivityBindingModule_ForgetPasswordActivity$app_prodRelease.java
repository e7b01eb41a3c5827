/*
 * Registers the injector for ForgetPasswordActivity; its class selects this builder, which creates
 * a child graph from ForgetPasswordModule and fills the activity's fields.
 */
package me.nereo.smartcommunity.di;

import android.app.Activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import me.nereo.smartcommunity.business.user.password.forget.ForgetPasswordActivity;
import me.nereo.smartcommunity.di.user.password.forget.ForgetPasswordModule;

/**
 * The subcomponent named here attaches under whichever component includes this module, so it
 * inherits that component's bindings.
 */
@Module(
    subcomponents = ActivityBindingModule_ForgetPasswordActivity$app_prodRelease.ForgetPasswordActivitySubcomponent.class
)
public abstract class ActivityBindingModule_ForgetPasswordActivity$app_prodRelease {
  /**
   * Blocks construction; only the abstract binding is declared.
   */
  private ActivityBindingModule_ForgetPasswordActivity$app_prodRelease() {}

  /**
   * Without this entry keyed by ForgetPasswordActivity.class, the dispatching injector would find
   * no factory and injecting the activity would throw.
   */
  @Binds
  @IntoMap
  @ActivityKey(ForgetPasswordActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      ForgetPasswordActivitySubcomponent.Builder builder);

  @Subcomponent(modules = ForgetPasswordModule.class)
  @ActivityScoped
  public interface ForgetPasswordActivitySubcomponent extends AndroidInjector<ForgetPasswordActivity> {
    /**
     * The builder seeds the activity instance, making it injectable inside the graph.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ForgetPasswordActivity> {}
  }
}
