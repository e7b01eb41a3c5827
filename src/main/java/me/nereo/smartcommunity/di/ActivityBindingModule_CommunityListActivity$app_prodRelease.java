/*
 * Makes CommunityListActivity injectable through a child graph built from CommunityListModule,
 * found by the activity's class in the injector map.
 */
package me.nereo.smartcommunity.di;

import android.app.Activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import me.nereo.smartcommunity.business.community.renting.search.CommunityListActivity;
import me.nereo.smartcommunity.di.community.renting.search.CommunityListModule;

/**
 * Including this module gives the component this child subcomponent, which inherits the
 * component's bindings.
 */
@Module(
    subcomponents = ActivityBindingModule_CommunityListActivity$app_prodRelease.CommunityListActivitySubcomponent.class
)
public abstract class ActivityBindingModule_CommunityListActivity$app_prodRelease {
  /**
   * No module instance is needed for the single abstract binding.
   */
  private ActivityBindingModule_CommunityListActivity$app_prodRelease() {}

  /**
   * Maps CommunityListActivity.class to the builder; removing this entry leaves the activity
   * without a factory, and injecting it throws.
   */
  @Binds
  @IntoMap
  @ActivityKey(CommunityListActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      CommunityListActivitySubcomponent.Builder builder);

  @Subcomponent(modules = CommunityListModule.class)
  @ActivityScoped
  public interface CommunityListActivitySubcomponent extends AndroidInjector<CommunityListActivity> {
    /**
     * The builder takes the activity through seedInstance before build.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CommunityListActivity> {}
  }
}
