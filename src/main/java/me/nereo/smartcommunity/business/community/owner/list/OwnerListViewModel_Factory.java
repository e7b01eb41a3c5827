/*
 * Builds a new OwnerListViewModel on every get call, passing it a CommunityRepo and an
 * AppRxSchedulers fetched from their providers at that moment. The factory keeps no instance of
 * its own, so any sharing of the view model has to come from whatever holds this factory.
 */
package me.nereo.smartcommunity.business.community.owner.list;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.nereo.smartcommunity.data.repo.CommunityRepo;
import me.nereo.smartcommunity.utils.AppRxSchedulers;

public final class OwnerListViewModel_Factory implements Factory<OwnerListViewModel> {
  private final Provider<CommunityRepo> communityRepoProvider;

  private final Provider<AppRxSchedulers> schedulersProvider;

  public OwnerListViewModel_Factory(
      Provider<CommunityRepo> communityRepoProvider, Provider<AppRxSchedulers> schedulersProvider) {
    this.communityRepoProvider = communityRepoProvider;
    this.schedulersProvider = schedulersProvider;
  }

  /**
   * The providers are read in argument order, the repository first and then the schedulers.
   */
  @Override
  public OwnerListViewModel get() {
    return new OwnerListViewModel(communityRepoProvider.get(), schedulersProvider.get());
  }

  public static Factory<OwnerListViewModel> create(
      Provider<CommunityRepo> communityRepoProvider, Provider<AppRxSchedulers> schedulersProvider) {
    return new OwnerListViewModel_Factory(communityRepoProvider, schedulersProvider);
  }
}
