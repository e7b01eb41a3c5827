/*
 * Registers UserInviteActivity with dagger.android by adding its subcomponent's Builder to the map
 * of AndroidInjector factories.
 */
package me.nereo.smartcommunity.di;

import android.app.Activity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import me.nereo.smartcommunity.im.user.UserInviteActivity;

@dagger.Module(
  subcomponents = ActivityBindingModule_UserInviteActivity$app_prodRelease.UserInviteActivitySubcomponent.class
)
public abstract class ActivityBindingModule_UserInviteActivity$app_prodRelease {
  private ActivityBindingModule_UserInviteActivity$app_prodRelease() {}

  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      UserInviteActivitySubcomponent.Builder builder);

  @Subcomponent
  @ActivityScoped
  public interface UserInviteActivitySubcomponent extends AndroidInjector<UserInviteActivity> {
    abstract class Builder extends AndroidInjector.Builder<UserInviteActivity> {}
  }
}
