/*
 * Supplies the injector for AddLandlordActivity, combining AddLandlordModule with whatever the
 * parent component already binds.
 */
package me.nereo.smartcommunity.di;

import android.app.Activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import me.nereo.smartcommunity.business.community.landlord.add.AddLandlordActivity;
import me.nereo.smartcommunity.di.community.landlord.add.AddLandlordModule;

/**
 * Including this module in a component is what makes the subcomponent below available as its
 * child.
 */
@Module(
    subcomponents = ActivityBindingModule_AddLandlordActivity$app_prodRelease.AddLandlordActivitySubcomponent.class
)
public abstract class ActivityBindingModule_AddLandlordActivity$app_prodRelease {
  /**
   * Only the abstract binding is used, so instances of this class are blocked.
   */
  private ActivityBindingModule_AddLandlordActivity$app_prodRelease() {}

  /**
   * Lookup uses the exact class of the activity being injected, so only AddLandlordActivity itself
   * matches this key, not a subclass of it.
   */
  @Binds
  @IntoMap
  @ActivityKey(AddLandlordActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      AddLandlordActivitySubcomponent.Builder builder);

  @Subcomponent(modules = AddLandlordModule.class)
  @ActivityScoped
  public interface AddLandlordActivitySubcomponent extends AndroidInjector<AddLandlordActivity> {
    /**
     * The activity passed to seedInstance becomes a binding in the graph before build runs.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AddLandlordActivity> {}
  }
}
