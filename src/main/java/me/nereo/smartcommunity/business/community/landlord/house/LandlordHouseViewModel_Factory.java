/*
 * Creates LandlordHouseViewModel objects for dependency injection from a renting repository
 * provider and a schedulers provider; the static create method is a shorthand for the constructor.
 */
package me.nereo.smartcommunity.business.community.landlord.house;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.nereo.smartcommunity.data.repo.RentingRepo;
import me.nereo.smartcommunity.utils.AppRxSchedulers;

public final class LandlordHouseViewModel_Factory implements Factory<LandlordHouseViewModel> {
  private final Provider<RentingRepo> rentingRepoProvider;

  private final Provider<AppRxSchedulers> schedulersProvider;

  public LandlordHouseViewModel_Factory(
      Provider<RentingRepo> rentingRepoProvider,
      Provider<AppRxSchedulers> schedulersProvider) {
    this.rentingRepoProvider = rentingRepoProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public LandlordHouseViewModel get() {
    // Both providers are resolved on every call, in constructor order, so whether two view models
    // share a repository depends on the providers supplied.
    return new LandlordHouseViewModel(rentingRepoProvider.get(), schedulersProvider.get());
  }

  public static Factory<LandlordHouseViewModel> create(Provider<RentingRepo> rentingRepoProvider, Provider<AppRxSchedulers> schedulersProvider) {
    return new LandlordHouseViewModel_Factory(rentingRepoProvider, schedulersProvider);
  }
}
