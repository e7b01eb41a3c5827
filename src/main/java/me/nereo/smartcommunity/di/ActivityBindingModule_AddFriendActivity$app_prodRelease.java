/*
 * Wires AddFriendActivity into injection through a child graph whose own bindings come from
 * AddFriendModule.
 */
package me.nereo.smartcommunity.di;

import android.app.Activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import me.nereo.smartcommunity.di.im.AddFriendModule;
import me.nereo.smartcommunity.im.user.AddFriendActivity;

/**
 * The child graph can also draw on any binding of the component that installs this module.
 */
@Module(
    subcomponents = ActivityBindingModule_AddFriendActivity$app_prodRelease.AddFriendActivitySubcomponent.class
)
public abstract class ActivityBindingModule_AddFriendActivity$app_prodRelease {
  private ActivityBindingModule_AddFriendActivity$app_prodRelease() {}

  /**
   * A binding rather than a provider method: the builder itself serves as the factory, keyed by
   * AddFriendActivity.class in the injector map.
   */
  @Binds
  @IntoMap
  @ActivityKey(AddFriendActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      AddFriendActivitySubcomponent.Builder builder);

  @Subcomponent(modules = AddFriendModule.class)
  @ActivityScoped
  public interface AddFriendActivitySubcomponent extends AndroidInjector<AddFriendActivity> {
    /**
     * Each injection call builds a fresh subcomponent through this builder, so a graph made for an
     * earlier activity instance is not reused.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AddFriendActivity> {}
  }
}
