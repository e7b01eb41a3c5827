/*
 * Registers the injector for ChatActivity, whose child graph is built from GroupInfoModule.
 */
package me.nereo.smartcommunity.di;

import android.app.Activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import me.nereo.smartcommunity.di.im.GroupInfoModule;
import me.nereo.smartcommunity.im.ChatActivity;

/**
 * Declares the ChatActivity subcomponent as a child of the including component.
 */
@Module(
    subcomponents = ActivityBindingModule_ChatActivity$app_prodRelease.ChatActivitySubcomponent.class
)
public abstract class ActivityBindingModule_ChatActivity$app_prodRelease {
  private ActivityBindingModule_ChatActivity$app_prodRelease() {}

  /**
   * Keyed by ChatActivity.class, so the dispatching injector uses this builder only for that exact
   * activity class.
   */
  @Binds
  @IntoMap
  @ActivityKey(ChatActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      ChatActivitySubcomponent.Builder builder);

  /**
   * GroupInfoActivity's subcomponent lists the same module, but each subcomponent resolves its
   * bindings in its own graph, so the two activities share no graph.
   */
  @Subcomponent(modules = GroupInfoModule.class)
  @ActivityScoped
  public interface ChatActivitySubcomponent extends AndroidInjector<ChatActivity> {
    /**
     * Receives the ChatActivity instance before build.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ChatActivity> {}
  }
}
