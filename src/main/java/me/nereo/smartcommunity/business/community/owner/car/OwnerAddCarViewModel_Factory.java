/*
 * Builds an OwnerAddCarViewModel by constructor injection from a CommunityRepo provider and an
 * AppRxSchedulers provider.
 */
package me.nereo.smartcommunity.business.community.owner.car;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.nereo.smartcommunity.data.repo.CommunityRepo;
import me.nereo.smartcommunity.utils.AppRxSchedulers;

public final class OwnerAddCarViewModel_Factory implements Factory<OwnerAddCarViewModel> {
  private final Provider<CommunityRepo> communityRepoProvider;

  private final Provider<AppRxSchedulers> schedulersProvider;

  public OwnerAddCarViewModel_Factory(
      Provider<CommunityRepo> communityRepoProvider,
      Provider<AppRxSchedulers> schedulersProvider) {
    this.communityRepoProvider = communityRepoProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public OwnerAddCarViewModel get() {
    // Each call constructs a fresh view model and keeps nothing. Whether the repo and schedulers
    // passed in are shared between calls is decided by how their providers are bound.
    return new OwnerAddCarViewModel(communityRepoProvider.get(), schedulersProvider.get());
  }

  public static Factory<OwnerAddCarViewModel> create(
      Provider<CommunityRepo> communityRepoProvider,
      Provider<AppRxSchedulers> schedulersProvider) {
    return new OwnerAddCarViewModel_Factory(communityRepoProvider, schedulersProvider);
  }
}
