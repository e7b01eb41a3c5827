/*
 * Lets ChatPickActivity be injected from a child graph whose bindings come from ChatPickModule
 * together with the parent component's.
 */
package me.nereo.smartcommunity.di;

import android.app.Activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import me.nereo.smartcommunity.di.im.ChatPickModule;
import me.nereo.smartcommunity.im.pick.ChatPickActivity;

/**
 * Naming the subcomponent here adds it under the component that installs this module.
 */
@Module(
    subcomponents = ActivityBindingModule_ChatPickActivity$app_prodRelease.ChatPickActivitySubcomponent.class
)
public abstract class ActivityBindingModule_ChatPickActivity$app_prodRelease {
  /**
   * Blocks construction, because the module needs no instance for its abstract binding.
   */
  private ActivityBindingModule_ChatPickActivity$app_prodRelease() {}

  /**
   * Places the builder in the factory map under ChatPickActivity.class; without it, injecting that
   * activity finds no factory and throws.
   */
  @Binds
  @IntoMap
  @ActivityKey(ChatPickActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      ChatPickActivitySubcomponent.Builder builder);

  @Subcomponent(modules = ChatPickModule.class)
  @ActivityScoped
  public interface ChatPickActivitySubcomponent extends AndroidInjector<ChatPickActivity> {
    /**
     * The ChatPickActivity instance is seeded into the graph.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ChatPickActivity> {}
  }
}
