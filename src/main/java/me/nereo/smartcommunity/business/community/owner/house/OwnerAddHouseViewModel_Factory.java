/*
 * Supplies OwnerAddHouseViewModel instances, building each one from a community repository and a
 * schedulers object obtained from providers kept since construction.
 */
package me.nereo.smartcommunity.business.community.owner.house;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.nereo.smartcommunity.data.repo.CommunityRepo;
import me.nereo.smartcommunity.utils.AppRxSchedulers;

public final class OwnerAddHouseViewModel_Factory implements Factory<OwnerAddHouseViewModel> {
  private final Provider<CommunityRepo> communityRepoProvider;

  private final Provider<AppRxSchedulers> schedulersProvider;

  public OwnerAddHouseViewModel_Factory(
      Provider<CommunityRepo> communityRepoProvider,
      Provider<AppRxSchedulers> schedulersProvider) {
    this.communityRepoProvider = communityRepoProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public OwnerAddHouseViewModel get() {
    // Every get() creates a fresh view model and reads both providers at that time. No instance is
    // reused, and any provider failure propagates from this call.
    return new OwnerAddHouseViewModel(
        communityRepoProvider.get(), schedulersProvider.get());
  }

  public static Factory<OwnerAddHouseViewModel> create(
      Provider<CommunityRepo> communityRepoProvider,
      Provider<AppRxSchedulers> schedulersProvider) {
    return new OwnerAddHouseViewModel_Factory(communityRepoProvider, schedulersProvider);
  }
}
