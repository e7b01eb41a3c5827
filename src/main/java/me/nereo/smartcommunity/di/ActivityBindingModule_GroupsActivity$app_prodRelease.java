/*
 * Declares a child subcomponent that injects GroupsActivity with bindings from GroupListModule.
 * Its builder is contributed as an injector factory into the activity map of whatever component
 * includes this module.
 */
package me.nereo.smartcommunity.di;

import android.app.Activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import me.nereo.smartcommunity.di.im.GroupListModule;
import me.nereo.smartcommunity.im.contact.GroupsActivity;

@Module(subcomponents = ActivityBindingModule_GroupsActivity$app_prodRelease.GroupsActivitySubcomponent.class)
public abstract class ActivityBindingModule_GroupsActivity$app_prodRelease {
  /**
   * The private constructor keeps this abstract module from being instantiated; it only carries
   * binding declarations and a nested subcomponent type.
   */
  private ActivityBindingModule_GroupsActivity$app_prodRelease() {}

  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(GroupsActivitySubcomponent.Builder builder);

  @Subcomponent(
      modules = GroupListModule.class
  )
  @ActivityScoped
  public interface GroupsActivitySubcomponent extends AndroidInjector<GroupsActivity> {
    abstract class Builder extends AndroidInjector.Builder<GroupsActivity> {
    }
  }
}
