/*
 * Builds a new VisitorReviewViewModel on every get call, passing it a community repository and the
 * app's Rx schedulers taken from their providers. The static create method is another way to make
 * the factory.
 */
package me.nereo.smartcommunity.business.community.visitor.review;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.nereo.smartcommunity.data.repo.CommunityRepo;
import me.nereo.smartcommunity.utils.AppRxSchedulers;

public final class VisitorReviewViewModel_Factory implements Factory<VisitorReviewViewModel> {
  private final Provider<CommunityRepo> communityRepoProvider;

  private final Provider<AppRxSchedulers> schedulersProvider;

  public VisitorReviewViewModel_Factory(
      Provider<CommunityRepo> communityRepoProvider,
      Provider<AppRxSchedulers> schedulersProvider) {
    this.communityRepoProvider = communityRepoProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public VisitorReviewViewModel get() {
    // Nothing is cached here; whether the two arguments are shared between view models depends on
    // how their providers are scoped.
    return new VisitorReviewViewModel(communityRepoProvider.get(), schedulersProvider.get());
  }

  public static Factory<VisitorReviewViewModel> create(
      Provider<CommunityRepo> communityRepoProvider,
      Provider<AppRxSchedulers> schedulersProvider) {
    return new VisitorReviewViewModel_Factory(communityRepoProvider, schedulersProvider);
  }
}
