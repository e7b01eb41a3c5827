/*
 * Builds a CollectRentingViewModel on demand from a renting repository and a set of Rx schedulers,
 * each taken from its own provider. create wraps the two providers, and every get call constructs
 * a new view model.
 */
package me.nereo.smartcommunity.business.community.renting.collect;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.nereo.smartcommunity.data.repo.RentingRepo;
import me.nereo.smartcommunity.utils.AppRxSchedulers;

public final class CollectRentingViewModel_Factory implements Factory<CollectRentingViewModel> {
  private final Provider<RentingRepo> rentingRepoProvider;

  private final Provider<AppRxSchedulers> schedulersProvider;

  public CollectRentingViewModel_Factory(
      Provider<RentingRepo> rentingRepoProvider, Provider<AppRxSchedulers> schedulersProvider) {
    this.rentingRepoProvider = rentingRepoProvider;
    this.schedulersProvider = schedulersProvider;
  }

  /**
   * Creates a new instance on each call; any caching is left to the ViewModelProvider that holds
   * this factory.
   */
  @Override
  public CollectRentingViewModel get() {
    return new CollectRentingViewModel(rentingRepoProvider.get(), schedulersProvider.get());
  }

  public static Factory<CollectRentingViewModel> create(
      Provider<RentingRepo> rentingRepoProvider, Provider<AppRxSchedulers> schedulersProvider) {
    return new CollectRentingViewModel_Factory(rentingRepoProvider, schedulersProvider);
  }
}
