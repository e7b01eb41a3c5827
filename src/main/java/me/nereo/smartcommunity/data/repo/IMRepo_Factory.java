/*
 * Builds an IMRepo from current-account, schedulers and ApiService providers. Each get() pulls one
 * value from each provider and constructs a new repo, so nothing is cached here.
 */
package me.nereo.smartcommunity.data.repo;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.nereo.smartcommunity.data.CurrentAccountType;
import me.nereo.smartcommunity.data.api.ApiService;
import me.nereo.smartcommunity.utils.AppRxSchedulers;

public final class IMRepo_Factory implements Factory<IMRepo> {
  private final Provider<CurrentAccountType> currentAccountProvider;

  private final Provider<AppRxSchedulers> schedulersProvider;

  private final Provider<ApiService> apiServiceProvider;

  public IMRepo_Factory(
      Provider<CurrentAccountType> currentAccountProvider,
      Provider<AppRxSchedulers> schedulersProvider,
      Provider<ApiService> apiServiceProvider) {
    this.currentAccountProvider = currentAccountProvider;
    this.schedulersProvider = schedulersProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * Unlike the sibling repo factories, schedulers come second and the API service third here,
   * matching IMRepo's constructor.
   */
  @Override
  public IMRepo get() {
    return new IMRepo(
        currentAccountProvider.get(), schedulersProvider.get(), apiServiceProvider.get());
  }

  public static Factory<IMRepo> create(
      Provider<CurrentAccountType> currentAccountProvider,
      Provider<AppRxSchedulers> schedulersProvider,
      Provider<ApiService> apiServiceProvider) {
    return new IMRepo_Factory(currentAccountProvider, schedulersProvider, apiServiceProvider);
  }
}
