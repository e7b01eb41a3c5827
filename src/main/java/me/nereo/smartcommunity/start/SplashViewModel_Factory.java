/*
 * Builds a new SplashViewModel on every get() call, passing the current account type, the ZeusApi
 * client, the Rx schedulers and the preferences in the constructor's parameter order. The static
 * create method only wraps the four providers, and none of them is read until get() runs.
 */
package me.nereo.smartcommunity.start;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.nereo.smartcommunity.data.CurrentAccountType;
import me.nereo.smartcommunity.data.api.ZeusApi;
import me.nereo.smartcommunity.setting.MyPreferences;
import me.nereo.smartcommunity.utils.AppRxSchedulers;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<CurrentAccountType> currentAccountProvider;

  private final Provider<ZeusApi> zeusApiProvider;

  private final Provider<AppRxSchedulers> schedulersProvider;

  private final Provider<MyPreferences> preferencesProvider;

  public SplashViewModel_Factory(
      Provider<CurrentAccountType> currentAccountProvider,
      Provider<ZeusApi> zeusApiProvider,
      Provider<AppRxSchedulers> schedulersProvider,
      Provider<MyPreferences> preferencesProvider) {
    this.currentAccountProvider = currentAccountProvider;
    this.zeusApiProvider = zeusApiProvider;
    this.schedulersProvider = schedulersProvider;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * Each call asks all four providers again and returns a separate view model, so caching or reuse
   * must come from the caller or from provider scoping.
   */
  @Override
  public SplashViewModel get() {
    return new SplashViewModel(
        currentAccountProvider.get(),
        zeusApiProvider.get(),
        schedulersProvider.get(),
        preferencesProvider.get());
  }

  public static Factory<SplashViewModel> create(
      Provider<CurrentAccountType> currentAccountProvider,
      Provider<ZeusApi> zeusApiProvider,
      Provider<AppRxSchedulers> schedulersProvider,
      Provider<MyPreferences> preferencesProvider) {
    return new SplashViewModel_Factory(
        currentAccountProvider, zeusApiProvider, schedulersProvider, preferencesProvider);
  }
}
