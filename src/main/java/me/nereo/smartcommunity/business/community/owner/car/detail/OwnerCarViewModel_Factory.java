/*
 * Supplies OwnerCarViewModel instances by constructing each one from a community repository and a
 * schedulers object, both taken from providers held since construction.
 */
package me.nereo.smartcommunity.business.community.owner.car.detail;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.nereo.smartcommunity.data.repo.CommunityRepo;
import me.nereo.smartcommunity.utils.AppRxSchedulers;

public final class OwnerCarViewModel_Factory implements Factory<OwnerCarViewModel> {
  private final Provider<CommunityRepo> communityRepoProvider;

  private final Provider<AppRxSchedulers> schedulersProvider;

  public OwnerCarViewModel_Factory(
      Provider<CommunityRepo> communityRepoProvider,
      Provider<AppRxSchedulers> schedulersProvider) {
    this.communityRepoProvider = communityRepoProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public OwnerCarViewModel get() {
    // Nothing is cached: every get() builds a new view model and reads both providers at that
    // moment, so any provider failure is thrown from this call.
    return new OwnerCarViewModel(
        communityRepoProvider.get(), schedulersProvider.get());
  }

  public static Factory<OwnerCarViewModel> create(
      Provider<CommunityRepo> communityRepoProvider,
      Provider<AppRxSchedulers> schedulersProvider) {
    return new OwnerCarViewModel_Factory(communityRepoProvider, schedulersProvider);
  }
}
