/*
 * Creates LandlordListViewModel objects for dependency injection from a renting repository
 * provider and a schedulers provider; create and the constructor give the same factory.
 */
package me.nereo.smartcommunity.business.community.landlord.list;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.nereo.smartcommunity.data.repo.RentingRepo;
import me.nereo.smartcommunity.utils.AppRxSchedulers;

public final class LandlordListViewModel_Factory implements Factory<LandlordListViewModel> {
  private final Provider<RentingRepo> rentingRepoProvider;

  private final Provider<AppRxSchedulers> schedulersProvider;

  public LandlordListViewModel_Factory(
      Provider<RentingRepo> rentingRepoProvider,
      Provider<AppRxSchedulers> schedulersProvider) {
    this.rentingRepoProvider = rentingRepoProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public LandlordListViewModel get() {
    // Each call resolves both providers once, in constructor order, and passes any null through
    // without checking it.
    return new LandlordListViewModel(rentingRepoProvider.get(), schedulersProvider.get());
  }

  public static Factory<LandlordListViewModel> create(Provider<RentingRepo> rentingRepoProvider, Provider<AppRxSchedulers> schedulersProvider) {
    return new LandlordListViewModel_Factory(rentingRepoProvider, schedulersProvider);
  }
}
