/*
 * Builds a new VisitorApplyDetailViewModel each time get() is called. It passes the constructor a
 * CommunityRepo and an AppRxSchedulers taken from the two providers at that moment. The
 * constructor and create only store the providers.
 */
package me.nereo.smartcommunity.business.community.visitor.detail;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.nereo.smartcommunity.data.repo.CommunityRepo;
import me.nereo.smartcommunity.utils.AppRxSchedulers;

public final class VisitorApplyDetailViewModel_Factory implements Factory<VisitorApplyDetailViewModel> {
  private final Provider<CommunityRepo> communityRepoProvider;

  private final Provider<AppRxSchedulers> schedulersProvider;

  public VisitorApplyDetailViewModel_Factory(Provider<CommunityRepo> communityRepoProvider,
      Provider<AppRxSchedulers> schedulersProvider) {
    this.communityRepoProvider = communityRepoProvider;
    this.schedulersProvider = schedulersProvider;
  }

  /**
   * Nothing is cached here, so two calls give two distinct view models that may share a repo or
   * schedulers if those providers are scoped.
   */
  @Override
  public VisitorApplyDetailViewModel get() {
    return new VisitorApplyDetailViewModel(communityRepoProvider.get(), schedulersProvider.get());
  }

  public static Factory<VisitorApplyDetailViewModel> create(
      Provider<CommunityRepo> communityRepoProvider, Provider<AppRxSchedulers> schedulersProvider) {
    return new VisitorApplyDetailViewModel_Factory(communityRepoProvider, schedulersProvider);
  }
}
