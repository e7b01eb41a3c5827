/*
 * Builds an OwnerAddViewModel by constructor injection, passing it a CommunityRepo and an
 * AppRxSchedulers taken from their providers.
 */
package me.nereo.smartcommunity.business.community.owner.add;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.nereo.smartcommunity.data.repo.CommunityRepo;
import me.nereo.smartcommunity.utils.AppRxSchedulers;

public final class OwnerAddViewModel_Factory implements Factory<OwnerAddViewModel> {
  private final Provider<CommunityRepo> communityRepoProvider;

  private final Provider<AppRxSchedulers> schedulersProvider;

  public OwnerAddViewModel_Factory(
      Provider<CommunityRepo> communityRepoProvider,
      Provider<AppRxSchedulers> schedulersProvider) {
    this.communityRepoProvider = communityRepoProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public OwnerAddViewModel get() {
    return new OwnerAddViewModel(communityRepoProvider.get(), schedulersProvider.get());
  }

  public static Factory<OwnerAddViewModel> create(
      Provider<CommunityRepo> communityRepoProvider,
      Provider<AppRxSchedulers> schedulersProvider) {
    return new OwnerAddViewModel_Factory(communityRepoProvider, schedulersProvider);
  }
}
