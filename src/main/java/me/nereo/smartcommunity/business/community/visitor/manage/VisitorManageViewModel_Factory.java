/*
 * Builds a new VisitorManageViewModel on each get() call from a CommunityRepo and an
 * AppRxSchedulers resolved from the two providers at that moment. The constructor and create only
 * store the providers.
 */
package me.nereo.smartcommunity.business.community.visitor.manage;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.nereo.smartcommunity.data.repo.CommunityRepo;
import me.nereo.smartcommunity.utils.AppRxSchedulers;

public final class VisitorManageViewModel_Factory implements Factory<VisitorManageViewModel> {
  private final Provider<CommunityRepo> communityRepoProvider;

  private final Provider<AppRxSchedulers> schedulersProvider;

  public VisitorManageViewModel_Factory(Provider<CommunityRepo> communityRepoProvider,
      Provider<AppRxSchedulers> schedulersProvider) {
    this.communityRepoProvider = communityRepoProvider;
    this.schedulersProvider = schedulersProvider;
  }

  /**
   * Nothing is cached, so each call returns a distinct view model; callers wanting one per screen
   * must keep it themselves.
   */
  @Override
  public VisitorManageViewModel get() {
    return new VisitorManageViewModel(communityRepoProvider.get(), schedulersProvider.get());
  }

  public static Factory<VisitorManageViewModel> create(
      Provider<CommunityRepo> communityRepoProvider, Provider<AppRxSchedulers> schedulersProvider) {
    return new VisitorManageViewModel_Factory(communityRepoProvider, schedulersProvider);
  }
}
