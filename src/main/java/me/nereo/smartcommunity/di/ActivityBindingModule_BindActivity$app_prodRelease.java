/*
 * Registers the injector for MessageDetailActivity, whose child graph takes its bindings from
 * MessageDetailModule.
 */
package me.nereo.smartcommunity.di;

import android.app.Activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import me.nereo.smartcommunity.business.home.message.detail.MessageDetailActivity;
import me.nereo.smartcommunity.di.home.message.detail.MessageDetailModule;

/**
 * Attaches the MessageDetailActivity subcomponent as a child of any component that includes this
 * module.
 */
@Module(
    subcomponents = ActivityBindingModule_BindActivity$app_prodRelease.MessageDetailActivitySubcomponent.class
)
public abstract class ActivityBindingModule_BindActivity$app_prodRelease {
  /**
   * Not meant to be constructed; the abstract binding is all the module holds.
   */
  private ActivityBindingModule_BindActivity$app_prodRelease() {}

  /**
   * Keys the builder by MessageDetailActivity.class, so the dispatching injector hands that
   * activity to this builder whatever this module class is called.
   */
  @Binds
  @IntoMap
  @ActivityKey(MessageDetailActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      MessageDetailActivitySubcomponent.Builder builder);

  @Subcomponent(modules = MessageDetailModule.class)
  @ActivityScoped
  public interface MessageDetailActivitySubcomponent extends AndroidInjector<MessageDetailActivity> {
    /**
     * The builder seeds the MessageDetailActivity instance, making it available to
     * MessageDetailModule bindings.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MessageDetailActivity> {}
  }
}
