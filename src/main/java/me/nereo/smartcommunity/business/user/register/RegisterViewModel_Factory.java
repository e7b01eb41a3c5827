/*
 * Builds RegisterViewModel instances from a user repository, a global repository and Rx
 * schedulers, each drawn from its own provider. A caller wraps the three providers with create,
 * then calls get whenever it needs a view model.
 */
package me.nereo.smartcommunity.business.user.register;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.nereo.smartcommunity.data.repo.GlobalRepo;
import me.nereo.smartcommunity.data.repo.UserRepo;
import me.nereo.smartcommunity.utils.AppRxSchedulers;

public final class RegisterViewModel_Factory implements Factory<RegisterViewModel> {
  private final Provider<UserRepo> userRepoProvider;

  private final Provider<GlobalRepo> globalRepoProvider;

  private final Provider<AppRxSchedulers> schedulersProvider;

  public RegisterViewModel_Factory(
      Provider<UserRepo> userRepoProvider,
      Provider<GlobalRepo> globalRepoProvider,
      Provider<AppRxSchedulers> schedulersProvider) {
    this.userRepoProvider = userRepoProvider;
    this.globalRepoProvider = globalRepoProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public RegisterViewModel get() {
    // Creates a new view model on every call, with the three arguments fetched from their
    // providers at that moment and in constructor order.
    return new RegisterViewModel(
        userRepoProvider.get(), globalRepoProvider.get(), schedulersProvider.get());
  }

  /**
   * Static shortcut for the constructor that exposes only the Factory interface.
   */
  public static Factory<RegisterViewModel> create(
      Provider<UserRepo> userRepoProvider,
      Provider<GlobalRepo> globalRepoProvider,
      Provider<AppRxSchedulers> schedulersProvider) {
    return new RegisterViewModel_Factory(userRepoProvider, globalRepoProvider, schedulersProvider);
  }
}
