/*
 * Maps RentingReviewActivity to a factory that builds its own child graph. The graph holds
 * RentingReviewModule and the activity instance. Each call to inject the activity creates a new
 * graph, so @ActivityScoped objects are not shared between two instances of the screen.
 */
package me.nereo.smartcommunity.di;

import android.app.Activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import me.nereo.smartcommunity.business.community.renting.review.RentingReviewActivity;
import me.nereo.smartcommunity.di.community.renting.review.RentingReviewModule;

@Module(subcomponents = ActivityBindingModule_RentingReviewActivity$app_prodRelease.RentingReviewActivitySubcomponent.class)
public abstract class ActivityBindingModule_RentingReviewActivity$app_prodRelease {
  private ActivityBindingModule_RentingReviewActivity$app_prodRelease() {}

  @Binds
  @IntoMap
  @ActivityKey(RentingReviewActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      RentingReviewActivitySubcomponent.Builder builder);

  @Subcomponent(modules = RentingReviewModule.class)
  @ActivityScoped
  public interface RentingReviewActivitySubcomponent extends AndroidInjector<RentingReviewActivity> {
    /**
     * The activity handed to create becomes the seed instance that the graph can inject elsewhere.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RentingReviewActivity> {}
  }
}
