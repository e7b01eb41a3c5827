/*
 * Registers the injector for CommunityRoomActivity, whose child graph is built from
 * CommunityRoomModule and is created through the builder mapped to that activity's class.
 */
package me.nereo.smartcommunity.di;

import android.app.Activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import me.nereo.smartcommunity.business.community.renting.community.CommunityRoomActivity;
import me.nereo.smartcommunity.di.community.renting.community.CommunityRoomModule;

/**
 * The subcomponent named here attaches under the including component and can draw on its bindings.
 */
@Module(
    subcomponents = ActivityBindingModule_CommunityRoomActivity$app_prodRelease.CommunityRoomActivitySubcomponent.class
)
public abstract class ActivityBindingModule_CommunityRoomActivity$app_prodRelease {
  /**
   * Blocks instantiation; the module only declares an abstract binding.
   */
  private ActivityBindingModule_CommunityRoomActivity$app_prodRelease() {}

  /**
   * The dispatching injector finds this builder by CommunityRoomActivity.class, and a new
   * subcomponent is built each time an instance is injected.
   */
  @Binds
  @IntoMap
  @ActivityKey(CommunityRoomActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      CommunityRoomActivitySubcomponent.Builder builder);

  @Subcomponent(modules = CommunityRoomModule.class)
  @ActivityScoped
  public interface CommunityRoomActivitySubcomponent extends AndroidInjector<CommunityRoomActivity> {
    /**
     * The CommunityRoomActivity instance is seeded in as a binding.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CommunityRoomActivity> {}
  }
}
