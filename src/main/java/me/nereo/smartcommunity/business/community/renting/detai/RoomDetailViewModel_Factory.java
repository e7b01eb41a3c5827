/*
 * Creates RoomDetailViewModel instances from a renting repository and Rx schedulers, each taken
 * from its own Provider.
 */
package me.nereo.smartcommunity.business.community.renting.detai;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.nereo.smartcommunity.data.repo.RentingRepo;
import me.nereo.smartcommunity.utils.AppRxSchedulers;

public final class RoomDetailViewModel_Factory implements Factory<RoomDetailViewModel> {
  private final Provider<RentingRepo> rentingRepoProvider;

  private final Provider<AppRxSchedulers> schedulersProvider;

  public RoomDetailViewModel_Factory(
      Provider<RentingRepo> rentingRepoProvider,
      Provider<AppRxSchedulers> schedulersProvider) {
    this.rentingRepoProvider = rentingRepoProvider;
    this.schedulersProvider = schedulersProvider;
  }

  /**
   * Every call creates a new view model and calls both providers again. Nothing is kept between
   * calls, so any sharing depends on the providers or the caller.
   */
  @Override
  public RoomDetailViewModel get() {
    return new RoomDetailViewModel(
        rentingRepoProvider.get(), schedulersProvider.get());
  }

  public static Factory<RoomDetailViewModel> create(
      Provider<RentingRepo> rentingRepoProvider,
      Provider<AppRxSchedulers> schedulersProvider) {
    return new RoomDetailViewModel_Factory(rentingRepoProvider, schedulersProvider);
  }
}
