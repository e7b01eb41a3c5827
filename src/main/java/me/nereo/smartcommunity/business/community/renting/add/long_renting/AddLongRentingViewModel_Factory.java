/*
 * Builds AddLongRentingViewModel instances from a renting repo, a community repo and the Rx
 * schedulers. Each value is taken from its Provider only when get is called, never at
 * construction.
 */
package me.nereo.smartcommunity.business.community.renting.add.long_renting;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.nereo.smartcommunity.data.repo.CommunityRepo;
import me.nereo.smartcommunity.data.repo.RentingRepo;
import me.nereo.smartcommunity.utils.AppRxSchedulers;

public final class AddLongRentingViewModel_Factory
    implements Factory<AddLongRentingViewModel> {
  private final Provider<RentingRepo> rentingRepoProvider;

  private final Provider<CommunityRepo> communityRepoProvider;

  private final Provider<AppRxSchedulers> schedulersProvider;

  public AddLongRentingViewModel_Factory(
      Provider<RentingRepo> rentingRepoProvider,
      Provider<CommunityRepo> communityRepoProvider,
      Provider<AppRxSchedulers> schedulersProvider) {
    this.rentingRepoProvider = rentingRepoProvider;
    this.communityRepoProvider = communityRepoProvider;
    this.schedulersProvider = schedulersProvider;
  }

  /**
   * Returns a new ViewModel on each call and caches nothing; the Providers are asked in
   * constructor-argument order, renting, then community, then schedulers, once each per call.
   */
  @Override
  public AddLongRentingViewModel get() {
    return new AddLongRentingViewModel(
        rentingRepoProvider.get(), communityRepoProvider.get(), schedulersProvider.get());
  }

  /**
   * Stores the Providers without resolving them, so nothing is built until get runs.
   */
  public static Factory<AddLongRentingViewModel> create(
      Provider<RentingRepo> rentingRepoProvider,
      Provider<CommunityRepo> communityRepoProvider,
      Provider<AppRxSchedulers> schedulersProvider) {
    return new AddLongRentingViewModel_Factory(
        rentingRepoProvider, communityRepoProvider, schedulersProvider);
  }
}
