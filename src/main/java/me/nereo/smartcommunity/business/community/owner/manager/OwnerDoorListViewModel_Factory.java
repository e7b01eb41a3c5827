/*
 * Creates a new OwnerDoorListViewModel each time get is called. The repository and the scheduler
 * holder are pulled from their providers at call time, not at construction, so the providers
 * decide whether those dependencies are shared between view models.
 */
package me.nereo.smartcommunity.business.community.owner.manager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.nereo.smartcommunity.data.repo.CommunityRepo;
import me.nereo.smartcommunity.utils.AppRxSchedulers;

public final class OwnerDoorListViewModel_Factory implements Factory<OwnerDoorListViewModel> {
  private final Provider<CommunityRepo> communityRepoProvider;

  private final Provider<AppRxSchedulers> schedulersProvider;

  public OwnerDoorListViewModel_Factory(
      Provider<CommunityRepo> communityRepoProvider, Provider<AppRxSchedulers> schedulersProvider) {
    this.communityRepoProvider = communityRepoProvider;
    this.schedulersProvider = schedulersProvider;
  }

  /**
   * Every call returns a distinct view model, with the repository provider asked first and then
   * the schedulers provider.
   */
  @Override
  public OwnerDoorListViewModel get() {
    return new OwnerDoorListViewModel(communityRepoProvider.get(), schedulersProvider.get());
  }

  public static Factory<OwnerDoorListViewModel> create(
      Provider<CommunityRepo> communityRepoProvider, Provider<AppRxSchedulers> schedulersProvider) {
    return new OwnerDoorListViewModel_Factory(communityRepoProvider, schedulersProvider);
  }
}
