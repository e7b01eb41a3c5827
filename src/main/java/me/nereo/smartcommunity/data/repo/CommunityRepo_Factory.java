/*
 * Builds a CommunityRepo from three providers: current account, ApiService and schedulers. Each
 * get() pulls one value from every provider and constructs a new repo, so repeated calls yield
 * separate repos unless scoping is applied elsewhere. create is a static shortcut to the same
 * constructor.
 */
package me.nereo.smartcommunity.data.repo;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.nereo.smartcommunity.data.CurrentAccountType;
import me.nereo.smartcommunity.data.api.ApiService;
import me.nereo.smartcommunity.utils.AppRxSchedulers;

public final class CommunityRepo_Factory implements Factory<CommunityRepo> {
  private final Provider<CurrentAccountType> currentAccountProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<AppRxSchedulers> schedulersProvider;

  public CommunityRepo_Factory(
      Provider<CurrentAccountType> currentAccountProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<AppRxSchedulers> schedulersProvider) {
    this.currentAccountProvider = currentAccountProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.schedulersProvider = schedulersProvider;
  }

  /**
   * Argument order is account, API service, schedulers; it must match CommunityRepo's constructor,
   * and no null check is made on the provided values.
   */
  @Override
  public CommunityRepo get() {
    return new CommunityRepo(
        currentAccountProvider.get(), apiServiceProvider.get(), schedulersProvider.get());
  }

  public static Factory<CommunityRepo> create(
      Provider<CurrentAccountType> currentAccountProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<AppRxSchedulers> schedulersProvider) {
    return new CommunityRepo_Factory(
        currentAccountProvider, apiServiceProvider, schedulersProvider);
  }
}
