/*
 * Creates MainViewModel objects from five providers kept since construction: user and IM
 * repositories, the current account type, Rx schedulers and preferences. get asks each provider
 * for a value once per call and passes the values positionally to the view model's constructor. A
 * new view model is built on every call.
 */
package me.nereo.smartcommunity.business.home;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.nereo.smartcommunity.data.CurrentAccountType;
import me.nereo.smartcommunity.data.repo.IMRepo;
import me.nereo.smartcommunity.data.repo.UserRepo;
import me.nereo.smartcommunity.setting.MyPreferences;
import me.nereo.smartcommunity.utils.AppRxSchedulers;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<UserRepo> userRepoProvider;

  private final Provider<IMRepo> imRepoProvider;

  private final Provider<CurrentAccountType> currentAccountProvider;

  private final Provider<AppRxSchedulers> schedulersProvider;

  private final Provider<MyPreferences> preferencesProvider;

  public MainViewModel_Factory(
      Provider<UserRepo> userRepoProvider,
      Provider<IMRepo> imRepoProvider,
      Provider<CurrentAccountType> currentAccountProvider,
      Provider<AppRxSchedulers> schedulersProvider,
      Provider<MyPreferences> preferencesProvider) {
    this.userRepoProvider = userRepoProvider;
    this.imRepoProvider = imRepoProvider;
    this.currentAccountProvider = currentAccountProvider;
    this.schedulersProvider = schedulersProvider;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * The five get calls are made in argument order. If imRepoProvider throws,
   * currentAccountProvider, schedulersProvider and preferencesProvider are never asked, and no
   * view model is returned.
   */
  @Override
  public MainViewModel get() {
    return new MainViewModel(
        userRepoProvider.get(),
        imRepoProvider.get(),
        currentAccountProvider.get(),
        schedulersProvider.get(),
        preferencesProvider.get());
  }

  /**
   * Returns the same object as the constructor, but typed as Factory, so callers depend only on
   * the interface.
   */
  public static Factory<MainViewModel> create(
      Provider<UserRepo> userRepoProvider,
      Provider<IMRepo> imRepoProvider,
      Provider<CurrentAccountType> currentAccountProvider,
      Provider<AppRxSchedulers> schedulersProvider,
      Provider<MyPreferences> preferencesProvider) {
    return new MainViewModel_Factory(
        userRepoProvider,
        imRepoProvider,
        currentAccountProvider,
        schedulersProvider,
        preferencesProvider);
  }
}
