/*
 * Builds a UserRepo from four providers: current account, ApiService, MyPreferences and
 * schedulers. Each get() queries every provider once and constructs a new repo, so no instance is
 * kept here. create is a static path to the same constructor.
 */
package me.nereo.smartcommunity.data.repo;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.nereo.smartcommunity.data.CurrentAccountType;
import me.nereo.smartcommunity.data.api.ApiService;
import me.nereo.smartcommunity.setting.MyPreferences;
import me.nereo.smartcommunity.utils.AppRxSchedulers;

public final class UserRepo_Factory implements Factory<UserRepo> {
  private final Provider<CurrentAccountType> currentAccountProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<MyPreferences> preferencesProvider;

  private final Provider<AppRxSchedulers> schedulersProvider;

  public UserRepo_Factory(
      Provider<CurrentAccountType> currentAccountProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<MyPreferences> preferencesProvider,
      Provider<AppRxSchedulers> schedulersProvider) {
    this.currentAccountProvider = currentAccountProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.preferencesProvider = preferencesProvider;
    this.schedulersProvider = schedulersProvider;
  }

  /**
   * Values are fetched in parameter order, so the account provider runs first; preferences sit
   * third, before schedulers, matching UserRepo's constructor.
   */
  @Override
  public UserRepo get() {
    return new UserRepo(
        currentAccountProvider.get(),
        apiServiceProvider.get(),
        preferencesProvider.get(),
        schedulersProvider.get());
  }

  public static Factory<UserRepo> create(
      Provider<CurrentAccountType> currentAccountProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<MyPreferences> preferencesProvider,
      Provider<AppRxSchedulers> schedulersProvider) {
    return new UserRepo_Factory(
        currentAccountProvider, apiServiceProvider, preferencesProvider, schedulersProvider);
  }
}
