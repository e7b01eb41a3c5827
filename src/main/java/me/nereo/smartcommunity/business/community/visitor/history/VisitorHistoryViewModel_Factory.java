/*
 * Builds a new VisitorHistoryViewModel on each get() call from a CommunityRepo and an
 * AppRxSchedulers resolved from the two providers at that moment. The constructor and create only
 * store the providers.
 */
package me.nereo.smartcommunity.business.community.visitor.history;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.nereo.smartcommunity.data.repo.CommunityRepo;
import me.nereo.smartcommunity.utils.AppRxSchedulers;

public final class VisitorHistoryViewModel_Factory implements Factory<VisitorHistoryViewModel> {
  private final Provider<CommunityRepo> communityRepoProvider;

  private final Provider<AppRxSchedulers> schedulersProvider;

  public VisitorHistoryViewModel_Factory(Provider<CommunityRepo> communityRepoProvider,
      Provider<AppRxSchedulers> schedulersProvider) {
    this.communityRepoProvider = communityRepoProvider;
    this.schedulersProvider = schedulersProvider;
  }

  /**
   * Returns a distinct instance each time; any reuse of the view model must come from whatever
   * holds it, since nothing is cached here.
   */
  @Override
  public VisitorHistoryViewModel get() {
    return new VisitorHistoryViewModel(communityRepoProvider.get(), schedulersProvider.get());
  }

  public static Factory<VisitorHistoryViewModel> create(
      Provider<CommunityRepo> communityRepoProvider, Provider<AppRxSchedulers> schedulersProvider) {
    return new VisitorHistoryViewModel_Factory(communityRepoProvider, schedulersProvider);
  }
}
