/*
 * Lets RoomDetailActivity be field-injected. Its class keys a builder in the activity injector
 * map, and the builder creates a child graph per activity instance that adds RoomDetailModule to
 * what the parent component exposes.
 */
package me.nereo.smartcommunity.di;

import android.app.Activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import me.nereo.smartcommunity.business.community.renting.detai.RoomDetailActivity;
import me.nereo.smartcommunity.di.community.renting.detail.RoomDetailModule;

@Module(subcomponents = ActivityBindingModule_RoomDetailActivity$app_prodRelease.RoomDetailActivitySubcomponent.class)
public abstract class ActivityBindingModule_RoomDetailActivity$app_prodRelease {
  private ActivityBindingModule_RoomDetailActivity$app_prodRelease() {}

  /**
   * Only the class key reaches the map, so an activity of a subclass would not find this entry.
   */
  @Binds
  @IntoMap
  @ActivityKey(RoomDetailActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      RoomDetailActivitySubcomponent.Builder builder);

  @Subcomponent(modules = RoomDetailModule.class)
  @ActivityScoped
  public interface RoomDetailActivitySubcomponent extends AndroidInjector<RoomDetailActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RoomDetailActivity> {}
  }
}
