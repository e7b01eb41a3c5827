/*
 * Builds a RentingRepo from current-account, ApiService and schedulers providers. Every get() asks
 * each provider again and constructs a new repo, so this class holds no state beyond the three
 * providers.
 */
package me.nereo.smartcommunity.data.repo;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.nereo.smartcommunity.data.CurrentAccountType;
import me.nereo.smartcommunity.data.api.ApiService;
import me.nereo.smartcommunity.utils.AppRxSchedulers;

public final class RentingRepo_Factory implements Factory<RentingRepo> {
  private final Provider<CurrentAccountType> currentAccountProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<AppRxSchedulers> schedulersProvider;

  public RentingRepo_Factory(
      Provider<CurrentAccountType> currentAccountProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<AppRxSchedulers> schedulersProvider) {
    this.currentAccountProvider = currentAccountProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.schedulersProvider = schedulersProvider;
  }

  /**
   * Arguments run account, API service, schedulers, the constructor's order; a throwing provider
   * stops construction before the repo exists.
   */
  @Override
  public RentingRepo get() {
    return new RentingRepo(
        currentAccountProvider.get(), apiServiceProvider.get(), schedulersProvider.get());
  }

  public static Factory<RentingRepo> create(
      Provider<CurrentAccountType> currentAccountProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<AppRxSchedulers> schedulersProvider) {
    return new RentingRepo_Factory(
        currentAccountProvider, apiServiceProvider, schedulersProvider);
  }
}
