/*
 * Builds HelpHomeViewModel objects by taking a CommunityRepo and an AppRxSchedulers from the
 * providers given at construction. It passes them to the view model's constructor in that order.
 */
package me.nereo.smartcommunity.business.help;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.nereo.smartcommunity.data.repo.CommunityRepo;
import me.nereo.smartcommunity.utils.AppRxSchedulers;

public final class HelpHomeViewModel_Factory implements Factory<HelpHomeViewModel> {
  private final Provider<CommunityRepo> communityRepoProvider;

  private final Provider<AppRxSchedulers> schedulersProvider;

  public HelpHomeViewModel_Factory(
      Provider<CommunityRepo> communityRepoProvider, Provider<AppRxSchedulers> schedulersProvider) {
    this.communityRepoProvider = communityRepoProvider;
    this.schedulersProvider = schedulersProvider;
  }

  /**
   * Each call runs a new constructor, so two calls return two distinct view models; whether they
   * share one repo depends on the provider.
   */
  @Override
  public HelpHomeViewModel get() {
    return new HelpHomeViewModel(communityRepoProvider.get(), schedulersProvider.get());
  }

  public static Factory<HelpHomeViewModel> create(
      Provider<CommunityRepo> communityRepoProvider, Provider<AppRxSchedulers> schedulersProvider) {
    return new HelpHomeViewModel_Factory(communityRepoProvider, schedulersProvider);
  }
}
