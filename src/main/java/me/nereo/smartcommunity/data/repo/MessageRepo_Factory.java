/*
 * Builds a MessageRepo from current-account, ApiService and schedulers providers. Each get()
 * fetches a fresh value from all three and constructs a new repo; any sharing of one repo has to
 * come from outside this class.
 */
package me.nereo.smartcommunity.data.repo;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.nereo.smartcommunity.data.CurrentAccountType;
import me.nereo.smartcommunity.data.api.ApiService;
import me.nereo.smartcommunity.utils.AppRxSchedulers;

public final class MessageRepo_Factory implements Factory<MessageRepo> {
  private final Provider<CurrentAccountType> currentAccountProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<AppRxSchedulers> schedulersProvider;

  public MessageRepo_Factory(
      Provider<CurrentAccountType> currentAccountProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<AppRxSchedulers> schedulersProvider) {
    this.currentAccountProvider = currentAccountProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.schedulersProvider = schedulersProvider;
  }

  /**
   * Order is account, API service, schedulers, matching MessageRepo's constructor; provided values
   * are passed through without null checks.
   */
  @Override
  public MessageRepo get() {
    return new MessageRepo(
        currentAccountProvider.get(), apiServiceProvider.get(), schedulersProvider.get());
  }

  public static Factory<MessageRepo> create(
      Provider<CurrentAccountType> currentAccountProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<AppRxSchedulers> schedulersProvider) {
    return new MessageRepo_Factory(
        currentAccountProvider, apiServiceProvider, schedulersProvider);
  }
}
