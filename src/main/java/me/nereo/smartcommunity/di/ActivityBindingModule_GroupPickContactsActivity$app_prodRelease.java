/*
 * Gives GroupPickContactsActivity its own injection graph. A component that includes this module
 * gets a child subcomponent built from GroupInfoModule. The subcomponent's builder is added to the
 * map of activity injector factories that supplies injectors at runtime.
 */
package me.nereo.smartcommunity.di;

import android.app.Activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import me.nereo.smartcommunity.di.im.GroupInfoModule;
import me.nereo.smartcommunity.im.group.GroupPickContactsActivity;

@Module(subcomponents = ActivityBindingModule_GroupPickContactsActivity$app_prodRelease.GroupPickContactsActivitySubcomponent.class)
public abstract class ActivityBindingModule_GroupPickContactsActivity$app_prodRelease {
  private ActivityBindingModule_GroupPickContactsActivity$app_prodRelease() {}

  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(GroupPickContactsActivitySubcomponent.Builder builder);

  @Subcomponent(
      modules = GroupInfoModule.class
  )
  @ActivityScoped
  public interface GroupPickContactsActivitySubcomponent extends AndroidInjector<GroupPickContactsActivity> {
    /**
     * Extending AndroidInjector.Builder gives create(), which seeds the activity instance into the
     * graph before build(), so GroupInfoModule bindings can depend on the activity.
     */
    abstract class Builder extends AndroidInjector.Builder<GroupPickContactsActivity> {
    }
  }
}
