package me.nereo.smartcommunity.data.repo;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.nereo.smartcommunity.data.CurrentAccountType;
import me.nereo.smartcommunity.data.api.AddressApi;
import me.nereo.smartcommunity.data.api.ApiService;
import me.nereo.smartcommunity.data.api.QqMapApi;
import me.nereo.smartcommunity.setting.MyPreferences;
import me.nereo.smartcommunity.setting.ServerConfigPreferences;
import me.nereo.smartcommunity.utils.AppRxSchedulers;

/**
 * Builds a GlobalRepo from seven providers: current account, the two map and address APIs, the
 * main ApiService, server-config preferences, schedulers and general preferences. get() queries
 * every provider once, in field order, and passes the values straight to the constructor. It keeps
 * no instance, so each call yields a new repo unless scoping is applied outside this class. create
 * mirrors the constructor one to one.
 */
public final class GlobalRepo_Factory implements Factory<GlobalRepo> {
  private final Provider<CurrentAccountType> currentAccountProvider;

  private final Provider<QqMapApi> qqMapApiProvider;

  private final Provider<AddressApi> addressApiProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ServerConfigPreferences> serverConfigProvider;

  private final Provider<AppRxSchedulers> schedulersProvider;

  /**
   * Distinct from serverConfigProvider: this one yields MyPreferences, the other
   * ServerConfigPreferences, and both reach the repo.
   */
  private final Provider<MyPreferences> myPreferencesProvider;

  public GlobalRepo_Factory(
      Provider<CurrentAccountType> currentAccountProvider,
      Provider<QqMapApi> qqMapApiProvider,
      Provider<AddressApi> addressApiProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<ServerConfigPreferences> serverConfigProvider,
      Provider<AppRxSchedulers> schedulersProvider,
      Provider<MyPreferences> myPreferencesProvider) {
    this.currentAccountProvider = currentAccountProvider;
    this.qqMapApiProvider = qqMapApiProvider;
    this.addressApiProvider = addressApiProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.serverConfigProvider = serverConfigProvider;
    this.schedulersProvider = schedulersProvider;
    this.myPreferencesProvider = myPreferencesProvider;
  }

  /**
   * Providers are called in the constructor's parameter order, so a provider that builds heavy
   * objects, such as the API providers, does that work on every get().
   */
  @Override
  public GlobalRepo get() {
    return new GlobalRepo(
        currentAccountProvider.get(),
        qqMapApiProvider.get(),
        addressApiProvider.get(),
        apiServiceProvider.get(),
        serverConfigProvider.get(),
        schedulersProvider.get(),
        myPreferencesProvider.get());
  }

  /**
   * Parameters keep the same seven-slot order as the constructor; swapping two providers of
   * different types fails to compile, but the order is still part of the contract for callers.
   */
  public static Factory<GlobalRepo> create(
      Provider<CurrentAccountType> currentAccountProvider,
      Provider<QqMapApi> qqMapApiProvider,
      Provider<AddressApi> addressApiProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<ServerConfigPreferences> serverConfigProvider,
      Provider<AppRxSchedulers> schedulersProvider,
      Provider<MyPreferences> myPreferencesProvider) {
    return new GlobalRepo_Factory(
        currentAccountProvider,
        qqMapApiProvider,
        addressApiProvider,
        apiServiceProvider,
        serverConfigProvider,
        schedulersProvider,
        myPreferencesProvider);
  }
}
