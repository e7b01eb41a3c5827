/*
 * Creates AddLandLordViewModel objects for dependency injection by holding three providers and
 * resolving them only when get is called. The static create method builds exactly the same factory
 * as the public constructor.
 */
package me.nereo.smartcommunity.business.community.landlord.add;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.nereo.smartcommunity.data.repo.CommunityRepo;
import me.nereo.smartcommunity.data.repo.RentingRepo;
import me.nereo.smartcommunity.utils.AppRxSchedulers;

public final class AddLandLordViewModel_Factory implements Factory<AddLandLordViewModel> {
  private final Provider<CommunityRepo> communityRepoProvider;

  private final Provider<RentingRepo> rentingRepoProvider;

  private final Provider<AppRxSchedulers> schedulersProvider;

  public AddLandLordViewModel_Factory(
      Provider<CommunityRepo> communityRepoProvider,
      Provider<RentingRepo> rentingRepoProvider,
      Provider<AppRxSchedulers> schedulersProvider) {
    this.communityRepoProvider = communityRepoProvider;
    this.rentingRepoProvider = rentingRepoProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public AddLandLordViewModel get() {
    // Each call asks every provider once and passes the results in constructor order (community
    // repository, renting repository, schedulers); nothing is checked, so a null from a provider
    // reaches the view model unchanged.
    return new AddLandLordViewModel(communityRepoProvider.get(), rentingRepoProvider.get(), schedulersProvider.get());
  }

  public static Factory<AddLandLordViewModel> create(Provider<CommunityRepo> communityRepoProvider, Provider<RentingRepo> rentingRepoProvider, Provider<AppRxSchedulers> schedulersProvider) {
    return new AddLandLordViewModel_Factory(communityRepoProvider, rentingRepoProvider, schedulersProvider);
  }
}
