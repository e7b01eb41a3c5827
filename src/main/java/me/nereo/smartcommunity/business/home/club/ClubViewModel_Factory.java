/*
 * Builds a new ClubViewModel each time get() is called, passing it a community repository, the
 * current account type and the Rx schedulers. The constructor or create stores the three providers
 * once, and every get() reads them again.
 */
package me.nereo.smartcommunity.business.home.club;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.nereo.smartcommunity.data.CurrentAccountType;
import me.nereo.smartcommunity.data.repo.CommunityRepo;
import me.nereo.smartcommunity.utils.AppRxSchedulers;

public final class ClubViewModel_Factory implements Factory<ClubViewModel> {
  private final Provider<CommunityRepo> communityRepoProvider;
  private final Provider<CurrentAccountType> currentAccountProvider;
  private final Provider<AppRxSchedulers> schedulersProvider;

  public ClubViewModel_Factory(Provider<CommunityRepo> communityRepoProvider,
      Provider<CurrentAccountType> currentAccountProvider,
      Provider<AppRxSchedulers> schedulersProvider) {
    this.communityRepoProvider = communityRepoProvider;
    this.currentAccountProvider = currentAccountProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public ClubViewModel get() {
    // The argument order must match ClubViewModel's constructor: repository, account type,
    // schedulers. Nothing is cached here, so each call returns a separate instance.
    return new ClubViewModel(communityRepoProvider.get(), currentAccountProvider.get(), schedulersProvider.get());
  }

  /**
   * Does the same as the constructor, but the result is typed as the Factory interface.
   */
  public static Factory<ClubViewModel> create(Provider<CommunityRepo> communityRepoProvider,
      Provider<CurrentAccountType> currentAccountProvider,
      Provider<AppRxSchedulers> schedulersProvider) {
    return new ClubViewModel_Factory(communityRepoProvider, currentAccountProvider, schedulersProvider);
  }
}
