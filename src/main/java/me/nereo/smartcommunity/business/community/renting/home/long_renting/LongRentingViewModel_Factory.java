/*
 * Builds LongRentingViewModel instances for Dagger. On every get call it pulls a RentingRepo and
 * an AppRxSchedulers from their providers and passes them to the constructor in that order.
 */
package me.nereo.smartcommunity.business.community.renting.home.long_renting;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.nereo.smartcommunity.data.repo.RentingRepo;
import me.nereo.smartcommunity.utils.AppRxSchedulers;

public final class LongRentingViewModel_Factory
    implements Factory<LongRentingViewModel> {
  private final Provider<RentingRepo> rentingRepoProvider;

  private final Provider<AppRxSchedulers> schedulersProvider;

  public LongRentingViewModel_Factory(
      Provider<RentingRepo> rentingRepoProvider,
      Provider<AppRxSchedulers> schedulersProvider) {
    this.rentingRepoProvider = rentingRepoProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public LongRentingViewModel get() {
    // Nothing is cached here, so each call returns a new view model. The repo and schedulers can
    // still be shared if their providers are scoped.
    return new LongRentingViewModel(
        rentingRepoProvider.get(), schedulersProvider.get());
  }

  public static Factory<LongRentingViewModel> create(
      Provider<RentingRepo> rentingRepoProvider,
      Provider<AppRxSchedulers> schedulersProvider) {
    return new LongRentingViewModel_Factory(rentingRepoProvider, schedulersProvider);
  }
}
