/*
 * Builds UserConfilctViewModel from three providers: the current account type, the user repository
 * and the app's Rx schedulers. Each get() call asks every provider for a value and passes them to
 * the constructor in that order. The result is a new view model each time. create is a static
 * shortcut for the constructor.
 */
package me.nereo.smartcommunity.im.common;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.nereo.smartcommunity.data.CurrentAccountType;
import me.nereo.smartcommunity.data.repo.UserRepo;
import me.nereo.smartcommunity.utils.AppRxSchedulers;

public final class UserConfilctViewModel_Factory implements Factory<UserConfilctViewModel> {
  private final Provider<CurrentAccountType> currentAccountProvider;

  private final Provider<UserRepo> userRepoProvider;

  private final Provider<AppRxSchedulers> schedulersProvider;

  public UserConfilctViewModel_Factory(
      Provider<CurrentAccountType> currentAccountProvider,
      Provider<UserRepo> userRepoProvider,
      Provider<AppRxSchedulers> schedulersProvider) {
    this.currentAccountProvider = currentAccountProvider;
    this.userRepoProvider = userRepoProvider;
    this.schedulersProvider = schedulersProvider;
  }

  /**
   * No caching here, so two calls give two distinct view models unless something else holds on to
   * one.
   */
  @Override
  public UserConfilctViewModel get() {
    return new UserConfilctViewModel(
        currentAccountProvider.get(), userRepoProvider.get(), schedulersProvider.get());
  }

  public static Factory<UserConfilctViewModel> create(
      Provider<CurrentAccountType> currentAccountProvider,
      Provider<UserRepo> userRepoProvider,
      Provider<AppRxSchedulers> schedulersProvider) {
    return new UserConfilctViewModel_Factory(
        currentAccountProvider, userRepoProvider, schedulersProvider);
  }
}
