/*
 * Creates SettingViewModel objects from three providers held since construction: user repository,
 * Rx schedulers and preferences. Every get() fetches all three afresh and returns a new view model
 * rather than a cached one.
 */
package me.nereo.smartcommunity.business.setting;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.nereo.smartcommunity.data.repo.UserRepo;
import me.nereo.smartcommunity.setting.MyPreferences;
import me.nereo.smartcommunity.utils.AppRxSchedulers;

public final class SettingViewModel_Factory implements Factory<SettingViewModel> {
  private final Provider<UserRepo> userRepoProvider;

  private final Provider<AppRxSchedulers> schedulersProvider;

  private final Provider<MyPreferences> preferencesProvider;

  public SettingViewModel_Factory(
      Provider<UserRepo> userRepoProvider,
      Provider<AppRxSchedulers> schedulersProvider,
      Provider<MyPreferences> preferencesProvider) {
    this.userRepoProvider = userRepoProvider;
    this.schedulersProvider = schedulersProvider;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * Java evaluates these arguments left to right, so the providers are asked in the order
   * repository, schedulers, preferences, matching the view model constructor's parameters.
   */
  @Override
  public SettingViewModel get() {
    return new SettingViewModel(
        userRepoProvider.get(), schedulersProvider.get(), preferencesProvider.get());
  }

  /**
   * Static form of the constructor that hands back only the Factory interface.
   */
  public static Factory<SettingViewModel> create(
      Provider<UserRepo> userRepoProvider,
      Provider<AppRxSchedulers> schedulersProvider,
      Provider<MyPreferences> preferencesProvider) {
    return new SettingViewModel_Factory(userRepoProvider, schedulersProvider, preferencesProvider);
  }
}
