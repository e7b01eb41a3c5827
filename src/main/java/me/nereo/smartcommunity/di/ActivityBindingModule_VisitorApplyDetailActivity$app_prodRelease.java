/*
 * Makes VisitorApplyDetailActivity injectable through dagger.android: a subcomponent installing
 * VisitorApplyDetailModule performs the injection, and its Builder is added to the map of
 * AndroidInjector factories.
 */
package me.nereo.smartcommunity.di;

import android.app.Activity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import me.nereo.smartcommunity.business.community.visitor.detail.VisitorApplyDetailActivity;
import me.nereo.smartcommunity.di.community.visitor.detail.VisitorApplyDetailModule;

@dagger.Module(
  subcomponents = ActivityBindingModule_VisitorApplyDetailActivity$app_prodRelease.VisitorApplyDetailActivitySubcomponent.class
)
public abstract class ActivityBindingModule_VisitorApplyDetailActivity$app_prodRelease {
  private ActivityBindingModule_VisitorApplyDetailActivity$app_prodRelease() {}

  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      VisitorApplyDetailActivitySubcomponent.Builder builder);

  @Subcomponent(modules = VisitorApplyDetailModule.class)
  @ActivityScoped
  public interface VisitorApplyDetailActivitySubcomponent extends AndroidInjector<VisitorApplyDetailActivity> {
    abstract class Builder extends AndroidInjector.Builder<VisitorApplyDetailActivity> {}
  }
}
