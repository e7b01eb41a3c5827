/*
 * Registers QrcodeActivity for Dagger's Android injection. Its ActivityScoped subcomponent
 * installs QrcodeModule, and the subcomponent's builder is bound into the activity-class map of
 * injector factories.
 */
package me.nereo.smartcommunity.di;

import android.app.Activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import me.nereo.smartcommunity.business.community.qrcode.QrcodeActivity;
import me.nereo.smartcommunity.di.community.qrcode.QrcodeModule;

@Module(subcomponents = ActivityBindingModule_QrcodeActivity$app_prodRelease.QrcodeActivitySubcomponent.class)
public abstract class ActivityBindingModule_QrcodeActivity$app_prodRelease {
  /**
   * Never instantiated, since Dagger reads only the annotations.
   */
  private ActivityBindingModule_QrcodeActivity$app_prodRelease() {}

  /**
   * Another binding under QrcodeActivity.class would be rejected as a duplicate map key.
   */
  @Binds
  @IntoMap
  @ActivityKey(QrcodeActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      QrcodeActivitySubcomponent.Builder builder);

  @Subcomponent(modules = QrcodeModule.class)
  @ActivityScoped
  public interface QrcodeActivitySubcomponent extends AndroidInjector<QrcodeActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<QrcodeActivity> {}
  }
}
