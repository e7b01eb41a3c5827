/*
 * Supplies OwnerCarListViewModel instances, each constructed from a community repository and a
 * schedulers object taken from providers held since construction.
 */
package me.nereo.smartcommunity.business.community.owner.car.list;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.nereo.smartcommunity.data.repo.CommunityRepo;
import me.nereo.smartcommunity.utils.AppRxSchedulers;

public final class OwnerCarListViewModel_Factory implements Factory<OwnerCarListViewModel> {
  private final Provider<CommunityRepo> communityRepoProvider;

  private final Provider<AppRxSchedulers> schedulersProvider;

  public OwnerCarListViewModel_Factory(
      Provider<CommunityRepo> communityRepoProvider,
      Provider<AppRxSchedulers> schedulersProvider) {
    this.communityRepoProvider = communityRepoProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public OwnerCarListViewModel get() {
    // No instance is kept between calls. Each get() makes a new view model and reads both
    // providers then, so provider errors are thrown here, not at construction.
    return new OwnerCarListViewModel(
        communityRepoProvider.get(), schedulersProvider.get());
  }

  public static Factory<OwnerCarListViewModel> create(
      Provider<CommunityRepo> communityRepoProvider,
      Provider<AppRxSchedulers> schedulersProvider) {
    return new OwnerCarListViewModel_Factory(communityRepoProvider, schedulersProvider);
  }
}
