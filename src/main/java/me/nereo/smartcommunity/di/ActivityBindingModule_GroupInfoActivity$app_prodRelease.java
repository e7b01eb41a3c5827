/*
 * Makes GroupInfoActivity injectable through a child graph built from GroupInfoModule, which the
 * ChatActivity subcomponent also lists.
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
import me.nereo.smartcommunity.im.group.detail.GroupInfoActivity;

/**
 * Declares the GroupInfoActivity subcomponent as a child of the including component.
 */
@Module(
    subcomponents = ActivityBindingModule_GroupInfoActivity$app_prodRelease.GroupInfoActivitySubcomponent.class
)
public abstract class ActivityBindingModule_GroupInfoActivity$app_prodRelease {
  /**
   * The module has only an abstract binding, so it is never instantiated.
   */
  private ActivityBindingModule_GroupInfoActivity$app_prodRelease() {}

  /**
   * Keys the builder by GroupInfoActivity.class, so the dispatching injector selects it for that
   * exact activity class.
   */
  @Binds
  @IntoMap
  @ActivityKey(GroupInfoActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      GroupInfoActivitySubcomponent.Builder builder);

  @Subcomponent(modules = GroupInfoModule.class)
  @ActivityScoped
  public interface GroupInfoActivitySubcomponent extends AndroidInjector<GroupInfoActivity> {
    /**
     * seedInstance binds this activity; a separate graph is built per injection.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<GroupInfoActivity> {}
  }
}
