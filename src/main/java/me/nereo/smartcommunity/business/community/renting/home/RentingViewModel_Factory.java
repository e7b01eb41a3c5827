/*
 * Builds a RentingViewModel on request from a renting repository and Rx schedulers, each supplied
 * by its own Provider.
 */
package me.nereo.smartcommunity.business.community.renting.home;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.nereo.smartcommunity.data.repo.RentingRepo;
import me.nereo.smartcommunity.utils.AppRxSchedulers;

public final class RentingViewModel_Factory implements Factory<RentingViewModel> {
  private final Provider<RentingRepo> rentingRepoProvider;

  private final Provider<AppRxSchedulers> schedulersProvider;

  public RentingViewModel_Factory(
      Provider<RentingRepo> rentingRepoProvider,
      Provider<AppRxSchedulers> schedulersProvider) {
    this.rentingRepoProvider = rentingRepoProvider;
    this.schedulersProvider = schedulersProvider;
  }

  /**
   * Each call creates a new view model and asks both providers again. No instance is cached here,
   * so any reuse depends on the providers or the caller.
   */
  @Override
  public RentingViewModel get() {
    return new RentingViewModel(
        rentingRepoProvider.get(), schedulersProvider.get());
  }

  public static Factory<RentingViewModel> create(
      Provider<RentingRepo> rentingRepoProvider,
      Provider<AppRxSchedulers> schedulersProvider) {
    return new RentingViewModel_Factory(rentingRepoProvider, schedulersProvider);
  }
}
