/*
 * Lets VisitorReviewActivity be injected through dagger.android. A subcomponent installs
 * VisitorReviewModule, and a @Binds @IntoMap entry offers its Builder as the activity's
 * AndroidInjector factory.
 */
package me.nereo.smartcommunity.di;

import android.app.Activity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import me.nereo.smartcommunity.business.community.visitor.review.VisitorReviewActivity;
import me.nereo.smartcommunity.di.community.visitor.review.VisitorReviewModule;

@dagger.Module(
  subcomponents = ActivityBindingModule_VisitorReviewActivity$app_prodRelease.VisitorReviewActivitySubcomponent.class
)
public abstract class ActivityBindingModule_VisitorReviewActivity$app_prodRelease {
  /**
   * The module only holds binding declarations, so it is never instantiated.
   */
  private ActivityBindingModule_VisitorReviewActivity$app_prodRelease() {}

  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      VisitorReviewActivitySubcomponent.Builder builder);

  /**
   * Scoped bindings are held per subcomponent, meaning once per injected VisitorReviewActivity.
   */
  @Subcomponent(modules = VisitorReviewModule.class)
  @ActivityScoped
  public interface VisitorReviewActivitySubcomponent extends AndroidInjector<VisitorReviewActivity> {
    abstract class Builder extends AndroidInjector.Builder<VisitorReviewActivity> {}
  }
}
