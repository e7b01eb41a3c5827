/*
 * Registers the injector for ContractServicleBillActivity, whose child graph takes its bindings
 * from ContractFeeModel, which is installed here as a module.
 */
package me.nereo.smartcommunity.di;

import android.app.Activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import me.nereo.smartcommunity.business.community.renting.verifyname.ContractServicleBillActivity;
import me.nereo.smartcommunity.di.community.renting.contract.ContractFeeModel;

/**
 * The subcomponent listed here becomes a child of the component that includes this module and sees
 * that component's bindings.
 */
@Module(
    subcomponents = ActivityBindingModule_ContractServicleBillActivity$app_prodRelease.ContractServicleBillActivitySubcomponent.class
)
public abstract class ActivityBindingModule_ContractServicleBillActivity$app_prodRelease {
  /**
   * Blocks construction, because the module's one binding is abstract.
   */
  private ActivityBindingModule_ContractServicleBillActivity$app_prodRelease() {}

  /**
   * Places the builder under ContractServicleBillActivity.class, and lookup is by the exact
   * runtime class, so only that activity type receives this injector.
   */
  @Binds
  @IntoMap
  @ActivityKey(ContractServicleBillActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      ContractServicleBillActivitySubcomponent.Builder builder);

  @Subcomponent(modules = ContractFeeModel.class)
  @ActivityScoped
  public interface ContractServicleBillActivitySubcomponent extends AndroidInjector<ContractServicleBillActivity> {
    /**
     * The activity instance is seeded in, then build creates its injector.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ContractServicleBillActivity> {}
  }
}
