/*
 * Wires UserProfileActivity into dagger.android: its subcomponent installs UserProfileModule, and
 * the @Binds @IntoMap method registers the subcomponent's Builder as the activity's
 * AndroidInjector factory.
 */
package me.nereo.smartcommunity.di;

import android.app.Activity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import me.nereo.smartcommunity.di.im.UserProfileModule;
import me.nereo.smartcommunity.im.user.UserProfileActivity;

@dagger.Module(
  subcomponents = ActivityBindingModule_UserProfileActivity$app_prodRelease.UserProfileActivitySubcomponent.class
)
public abstract class ActivityBindingModule_UserProfileActivity$app_prodRelease {
  private ActivityBindingModule_UserProfileActivity$app_prodRelease() {}

  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      UserProfileActivitySubcomponent.Builder builder);

  @Subcomponent(modules = UserProfileModule.class)
  @ActivityScoped
  public interface UserProfileActivitySubcomponent extends AndroidInjector<UserProfileActivity> {
    /**
     * The Builder inherits seedInstance and build, which create(activity) calls in that order.
     */
    abstract class Builder extends AndroidInjector.Builder<UserProfileActivity> {}
  }
}
