/*
 * Produces a new MeViewModel on each get(). It gives the view model a community repository, the
 * current account type, the Rx schedulers and the app preferences object, all read from stored
 * providers at call time. The constructor and create only store the four providers, so no
 * dependency is fetched until a view model is actually requested.
 */
package me.nereo.smartcommunity.business.home.me;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.nereo.smartcommunity.data.CurrentAccountType;
import me.nereo.smartcommunity.data.repo.CommunityRepo;
import me.nereo.smartcommunity.setting.MyPreferences;
import me.nereo.smartcommunity.utils.AppRxSchedulers;

public final class MeViewModel_Factory implements Factory<MeViewModel> {
  private final Provider<CommunityRepo> communityRepoProvider;

  private final Provider<CurrentAccountType> currentAccountProvider;

  private final Provider<AppRxSchedulers> schedulersProvider;

  private final Provider<MyPreferences> preferencesProvider;

  public MeViewModel_Factory(
      Provider<CommunityRepo> communityRepoProvider,
      Provider<CurrentAccountType> currentAccountProvider,
      Provider<AppRxSchedulers> schedulersProvider,
      Provider<MyPreferences> preferencesProvider) {
    this.communityRepoProvider = communityRepoProvider;
    this.currentAccountProvider = currentAccountProvider;
    this.schedulersProvider = schedulersProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public MeViewModel get() {
    // The arguments are positional and must stay in the same order as MeViewModel's constructor:
    // repository, account type, schedulers, preferences.
    return new MeViewModel(
        communityRepoProvider.get(),
        currentAccountProvider.get(),
        schedulersProvider.get(),
        preferencesProvider.get());
  }

  /**
   * Static factory method equal to the constructor, returning the Factory interface type.
   */
  public static Factory<MeViewModel> create(
      Provider<CommunityRepo> communityRepoProvider,
      Provider<CurrentAccountType> currentAccountProvider,
      Provider<AppRxSchedulers> schedulersProvider,
      Provider<MyPreferences> preferencesProvider) {
    return new MeViewModel_Factory(
        communityRepoProvider, currentAccountProvider, schedulersProvider, preferencesProvider);
  }
}
