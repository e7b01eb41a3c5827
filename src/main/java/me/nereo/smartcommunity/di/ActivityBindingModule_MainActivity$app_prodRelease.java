/*
 * Builds MainActivity's injection graph from five modules at once: MainModule, HomeModule,
 * ClubModule, ImModule and MeModule. They are installed in one activity-scoped subcomponent whose
 * builder is bound into the parent's activity injector factory map.
 */
package me.nereo.smartcommunity.di;

import android.app.Activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import me.nereo.smartcommunity.business.home.MainActivity;
import me.nereo.smartcommunity.di.home.MainModule;
import me.nereo.smartcommunity.di.home.club.ClubModule;
import me.nereo.smartcommunity.di.home.im.ImModule;
import me.nereo.smartcommunity.di.home.main.HomeModule;
import me.nereo.smartcommunity.di.home.me.MeModule;

@Module(subcomponents = ActivityBindingModule_MainActivity$app_prodRelease.MainActivitySubcomponent.class)
public abstract class ActivityBindingModule_MainActivity$app_prodRelease {
  private ActivityBindingModule_MainActivity$app_prodRelease() {}

  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(MainActivitySubcomponent.Builder builder);

  /**
   * All five modules share one graph, so bindings in any of them may depend on the others, and
   * scoped objects are shared by every consumer within the same MainActivity. A type bound in two
   * of these modules is a duplicate binding error.
   */
  @Subcomponent(
      modules = {
          MainModule.class,
          HomeModule.class,
          ClubModule.class,
          ImModule.class,
          MeModule.class
      }
  )
  @ActivityScoped
  public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
    abstract class Builder extends AndroidInjector.Builder<MainActivity> {
    }
  }
}
