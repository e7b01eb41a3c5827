/*
 * Lets dagger.android inject RentingPaymentListFragment. The module declares a subcomponent for
 * that fragment and binds the subcomponent's builder into the fragment-injector map, keyed by the
 * fragment class. The private constructor keeps the class a pure module declaration.
 */
package me.nereo.smartcommunity.di.community.renting.payment;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import me.nereo.smartcommunity.business.community.renting.payment.RentingPaymentListFragment;
import me.nereo.smartcommunity.di.FragmentScoped;

@Module(subcomponents = RentingPaymentModel_BindRentingPaymentListFragment.RentingPaymentListFragmentSubcomponent.class)
public abstract class RentingPaymentModel_BindRentingPaymentListFragment {
  private RentingPaymentModel_BindRentingPaymentListFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(RentingPaymentListFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      RentingPaymentListFragmentSubcomponent.Builder builder);

  /**
   * AndroidInjector.Builder makes a new subcomponent for each injection. FragmentScoped bindings
   * are therefore shared only within one RentingPaymentListFragment instance.
   */
  @Subcomponent
  @FragmentScoped
  public interface RentingPaymentListFragmentSubcomponent extends AndroidInjector<RentingPaymentListFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RentingPaymentListFragment> {}
  }
}
