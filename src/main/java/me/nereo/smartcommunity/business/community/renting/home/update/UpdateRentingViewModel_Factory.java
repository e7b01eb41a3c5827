/*
 * Creates UpdateRentingViewModel instances for Dagger. Each get call reads a RentingRepo and an
 * AppRxSchedulers from the providers and passes them to the constructor in that order.
 */
package me.nereo.smartcommunity.business.community.renting.home.update;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.nereo.smartcommunity.data.repo.RentingRepo;
import me.nereo.smartcommunity.utils.AppRxSchedulers;

public final class UpdateRentingViewModel_Factory
    implements Factory<UpdateRentingViewModel> {
  private final Provider<RentingRepo> rentingRepoProvider;

  private final Provider<AppRxSchedulers> schedulersProvider;

  public UpdateRentingViewModel_Factory(
      Provider<RentingRepo> rentingRepoProvider,
      Provider<AppRxSchedulers> schedulersProvider) {
    this.rentingRepoProvider = rentingRepoProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public UpdateRentingViewModel get() {
    // No instance is kept between calls, so every get returns a new view model. Shared
    // dependencies come only from scoped providers.
    return new UpdateRentingViewModel(
        rentingRepoProvider.get(), schedulersProvider.get());
  }

  public static Factory<UpdateRentingViewModel> create(
      Provider<RentingRepo> rentingRepoProvider,
      Provider<AppRxSchedulers> schedulersProvider) {
    return new UpdateRentingViewModel_Factory(rentingRepoProvider, schedulersProvider);
  }
}
