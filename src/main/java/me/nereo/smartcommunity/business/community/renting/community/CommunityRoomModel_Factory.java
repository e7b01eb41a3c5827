/*
 * Builds a CommunityRoomModel on request from a community repository and a set of Rx schedulers,
 * each supplied by its own Provider.
 */
package me.nereo.smartcommunity.business.community.renting.community;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.nereo.smartcommunity.data.repo.CommunityRepo;
import me.nereo.smartcommunity.utils.AppRxSchedulers;

public final class CommunityRoomModel_Factory implements Factory<CommunityRoomModel> {
  private final Provider<CommunityRepo> communityRepoProvider;

  private final Provider<AppRxSchedulers> schedulersProvider;

  public CommunityRoomModel_Factory(
      Provider<CommunityRepo> communityRepoProvider,
      Provider<AppRxSchedulers> schedulersProvider) {
    this.communityRepoProvider = communityRepoProvider;
    this.schedulersProvider = schedulersProvider;
  }

  /**
   * Each call creates a new model and asks both providers again, so nothing is cached here. Any
   * reuse has to come from the providers or from the caller.
   */
  @Override
  public CommunityRoomModel get() {
    return new CommunityRoomModel(
        communityRepoProvider.get(), schedulersProvider.get());
  }

  public static Factory<CommunityRoomModel> create(
      Provider<CommunityRepo> communityRepoProvider,
      Provider<AppRxSchedulers> schedulersProvider) {
    return new CommunityRoomModel_Factory(communityRepoProvider, schedulersProvider);
  }
}
