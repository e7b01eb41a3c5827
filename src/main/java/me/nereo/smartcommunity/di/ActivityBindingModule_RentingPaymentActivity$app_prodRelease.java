/*
 * Adds RentingPaymentActivity to the map of activity injector factories under its class. The
 * payment screen is injected through its own child graph, which is built from the parent component
 * and RentingPaymentModel each time an activity instance is injected.
 */
package me.nereo.smartcommunity.di;

import android.app.Activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import me.nereo.smartcommunity.business.community.renting.payment.RentingPaymentActivity;
import me.nereo.smartcommunity.di.community.renting.payment.RentingPaymentModel;

@Module(subcomponents = ActivityBindingModule_RentingPaymentActivity$app_prodRelease.RentingPaymentActivitySubcomponent.class)
public abstract class ActivityBindingModule_RentingPaymentActivity$app_prodRelease {
  private ActivityBindingModule_RentingPaymentActivity$app_prodRelease() {}

  @Binds
  @IntoMap
  @ActivityKey(RentingPaymentActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      RentingPaymentActivitySubcomponent.Builder builder);

  @Subcomponent(modules = RentingPaymentModel.class)
  @ActivityScoped
  public interface RentingPaymentActivitySubcomponent extends AndroidInjector<RentingPaymentActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RentingPaymentActivity> {}
  }
}
