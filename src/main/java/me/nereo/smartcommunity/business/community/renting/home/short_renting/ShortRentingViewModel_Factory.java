/*
 * Supplies ShortRentingViewModel to Dagger. Each get call fetches a RentingRepo and an
 * AppRxSchedulers from the stored providers and hands them to the constructor in that order.
 */
package me.nereo.smartcommunity.business.community.renting.home.short_renting;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.nereo.smartcommunity.data.repo.RentingRepo;
import me.nereo.smartcommunity.utils.AppRxSchedulers;

public final class ShortRentingViewModel_Factory
    implements Factory<ShortRentingViewModel> {
  private final Provider<RentingRepo> rentingRepoProvider;

  private final Provider<AppRxSchedulers> schedulersProvider;

  public ShortRentingViewModel_Factory(
      Provider<RentingRepo> rentingRepoProvider,
      Provider<AppRxSchedulers> schedulersProvider) {
    this.rentingRepoProvider = rentingRepoProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public ShortRentingViewModel get() {
    // Each call builds a fresh view model. Any sharing of the repo or schedulers comes only from
    // the scoping of their providers.
    return new ShortRentingViewModel(
        rentingRepoProvider.get(), schedulersProvider.get());
  }

  public static Factory<ShortRentingViewModel> create(
      Provider<RentingRepo> rentingRepoProvider,
      Provider<AppRxSchedulers> schedulersProvider) {
    return new ShortRentingViewModel_Factory(rentingRepoProvider, schedulersProvider);
  }
}
