/*
 * Creates AddLongShortRentingViewModel objects, each built from a renting repo, a community repo
 * and the Rx schedulers. The three dependencies stay as Providers until get is called, and each
 * call produces a separate ViewModel.
 */
package me.nereo.smartcommunity.business.community.renting.add.short_renting;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.nereo.smartcommunity.data.repo.CommunityRepo;
import me.nereo.smartcommunity.data.repo.RentingRepo;
import me.nereo.smartcommunity.utils.AppRxSchedulers;

public final class AddLongShortRentingViewModel_Factory
    implements Factory<AddLongShortRentingViewModel> {
  private final Provider<RentingRepo> rentingRepoProvider;

  private final Provider<CommunityRepo> communityRepoProvider;

  private final Provider<AppRxSchedulers> schedulersProvider;

  public AddLongShortRentingViewModel_Factory(
      Provider<RentingRepo> rentingRepoProvider,
      Provider<CommunityRepo> communityRepoProvider,
      Provider<AppRxSchedulers> schedulersProvider) {
    this.rentingRepoProvider = rentingRepoProvider;
    this.communityRepoProvider = communityRepoProvider;
    this.schedulersProvider = schedulersProvider;
  }

  /**
   * No instance is cached: every call asks each Provider once, in the order renting, community,
   * then schedulers, and constructs a new ViewModel.
   */
  @Override
  public AddLongShortRentingViewModel get() {
    return new AddLongShortRentingViewModel(
        rentingRepoProvider.get(), communityRepoProvider.get(), schedulersProvider.get());
  }

  /**
   * Static counterpart of the constructor; it only stores the Providers, so building the factory
   * does not create any dependency.
   */
  public static Factory<AddLongShortRentingViewModel> create(
      Provider<RentingRepo> rentingRepoProvider,
      Provider<CommunityRepo> communityRepoProvider,
      Provider<AppRxSchedulers> schedulersProvider) {
    return new AddLongShortRentingViewModel_Factory(
        rentingRepoProvider, communityRepoProvider, schedulersProvider);
  }
}
