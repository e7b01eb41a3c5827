/*
 * Connects VerifyRealNameByCodeActivity to dagger.android. It declares a subcomponent that
 * installs ContractFeeModel and registers that subcomponent's Builder in the map of
 * AndroidInjector factories used when the activity is injected.
 */
package me.nereo.smartcommunity.di;

import android.app.Activity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import me.nereo.smartcommunity.business.community.renting.verifyname.VerifyRealNameByCodeActivity;
import me.nereo.smartcommunity.di.community.renting.contract.ContractFeeModel;

@dagger.Module(
  subcomponents = ActivityBindingModule_VerifyRealNameByCodeActivity$app_prodRelease.VerifyRealNameByCodeActivitySubcomponent.class
)
public abstract class ActivityBindingModule_VerifyRealNameByCodeActivity$app_prodRelease {
  private ActivityBindingModule_VerifyRealNameByCodeActivity$app_prodRelease() {}

  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      VerifyRealNameByCodeActivitySubcomponent.Builder builder);

  @Subcomponent(modules = ContractFeeModel.class)
  @ActivityScoped
  public interface VerifyRealNameByCodeActivitySubcomponent extends AndroidInjector<VerifyRealNameByCodeActivity> {
    abstract class Builder extends AndroidInjector.Builder<VerifyRealNameByCodeActivity> {}
  }
}
