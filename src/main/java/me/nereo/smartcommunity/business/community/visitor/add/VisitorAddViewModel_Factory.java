/*
 * Builds VisitorAddViewModel instances from a community repository and an Rx scheduler set,
 * holding only providers until get() is called.
 */
package me.nereo.smartcommunity.business.community.visitor.add;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.nereo.smartcommunity.data.repo.CommunityRepo;
import me.nereo.smartcommunity.utils.AppRxSchedulers;

public final class VisitorAddViewModel_Factory implements Factory<VisitorAddViewModel> {
  /**
   * Repository passed as the view model's first constructor argument.
   */
  private final Provider<CommunityRepo> communityRepoProvider;

  private final Provider<AppRxSchedulers> schedulersProvider;

  public VisitorAddViewModel_Factory(
      Provider<CommunityRepo> communityRepoProvider,
      Provider<AppRxSchedulers> schedulersProvider) {
    this.communityRepoProvider = communityRepoProvider;
    this.schedulersProvider = schedulersProvider;
  }

  /**
   * Every call constructs a separate view model and reads both providers again.
   */
  @Override
  public VisitorAddViewModel get() {
    return new VisitorAddViewModel(communityRepoProvider.get(), schedulersProvider.get());
  }

  /**
   * Static alternative to the constructor with the same arguments.
   */
  public static Factory<VisitorAddViewModel> create(
      Provider<CommunityRepo> communityRepoProvider,
      Provider<AppRxSchedulers> schedulersProvider) {
    return new VisitorAddViewModel_Factory(communityRepoProvider, schedulersProvider);
  }
}
