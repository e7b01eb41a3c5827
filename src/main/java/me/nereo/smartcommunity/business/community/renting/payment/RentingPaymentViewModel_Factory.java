/*
 * Creates RentingPaymentViewModel instances from a RentingRepo and an AppRxSchedulers. The
 * providers are stored at construction and read only when get() runs, the same shape as the other
 * view model factories here.
 */
package me.nereo.smartcommunity.business.community.renting.payment;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.nereo.smartcommunity.data.repo.RentingRepo;
import me.nereo.smartcommunity.utils.AppRxSchedulers;

public final class RentingPaymentViewModel_Factory implements Factory<RentingPaymentViewModel> {
  private final Provider<RentingRepo> rentingRepoProvider;

  private final Provider<AppRxSchedulers> schedulersProvider;

  public RentingPaymentViewModel_Factory(Provider<RentingRepo> rentingRepoProvider,
      Provider<AppRxSchedulers> schedulersProvider) {
    this.rentingRepoProvider = rentingRepoProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public RentingPaymentViewModel get() {
    // Dependencies are resolved here rather than in the constructor, so building the factory never
    // touches the repo or the schedulers.
    return new RentingPaymentViewModel(rentingRepoProvider.get(), schedulersProvider.get());
  }

  public static Factory<RentingPaymentViewModel> create(Provider<RentingRepo> rentingRepoProvider,
      Provider<AppRxSchedulers> schedulersProvider) {
    return new RentingPaymentViewModel_Factory(rentingRepoProvider, schedulersProvider);
  }
}
