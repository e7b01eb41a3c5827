/*
 * Builds SelectViewModel instances from a community repository and an Rx scheduler set, holding
 * only providers until a view model is requested.
 */
package me.nereo.smartcommunity.business.community.select;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.nereo.smartcommunity.data.repo.CommunityRepo;
import me.nereo.smartcommunity.utils.AppRxSchedulers;

public final class SelectViewModel_Factory implements Factory<SelectViewModel> {
  private final Provider<CommunityRepo> communityRepoProvider;

  private final Provider<AppRxSchedulers> schedulersProvider;

  public SelectViewModel_Factory(
      Provider<CommunityRepo> communityRepoProvider,
      Provider<AppRxSchedulers> schedulersProvider) {
    this.communityRepoProvider = communityRepoProvider;
    this.schedulersProvider = schedulersProvider;
  }

  /**
   * Each call builds a new SelectViewModel and asks both providers again; the argument order must
   * match the constructor, repository first and schedulers second.
   */
  @Override
  public SelectViewModel get() {
    return new SelectViewModel(communityRepoProvider.get(), schedulersProvider.get());
  }

  public static Factory<SelectViewModel> create(
      Provider<CommunityRepo> communityRepoProvider,
      Provider<AppRxSchedulers> schedulersProvider) {
    return new SelectViewModel_Factory(communityRepoProvider, schedulersProvider);
  }
}
