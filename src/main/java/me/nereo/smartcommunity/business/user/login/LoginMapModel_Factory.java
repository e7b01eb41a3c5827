/*
 * Builds a LoginMapModel by pulling a GlobalRepo, a LocationManager and an AppRxSchedulers from
 * three providers each time get is called.
 */
package me.nereo.smartcommunity.business.user.login;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.nereo.smartcommunity.data.repo.GlobalRepo;
import me.nereo.smartcommunity.utils.AppRxSchedulers;
import me.nereo.smartcommunity.utils.LocationManager;

public final class LoginMapModel_Factory implements Factory<LoginMapModel> {
  private final Provider<GlobalRepo> globalRepoProvider;

  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<AppRxSchedulers> schedulersProvider;

  public LoginMapModel_Factory(
      Provider<GlobalRepo> globalRepoProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<AppRxSchedulers> schedulersProvider) {
    this.globalRepoProvider = globalRepoProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.schedulersProvider = schedulersProvider;
  }

  /**
   * Each call constructs a fresh LoginMapModel; whether the three arguments are shared between
   * calls depends on the providers passed in. The argument order must match the LoginMapModel
   * constructor.
   */
  @Override
  public LoginMapModel get() {
    return new LoginMapModel(
        globalRepoProvider.get(), locationManagerProvider.get(), schedulersProvider.get());
  }

  /**
   * Static entry point equal to calling the constructor, but typed as the Factory interface.
   */
  public static Factory<LoginMapModel> create(
      Provider<GlobalRepo> globalRepoProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<AppRxSchedulers> schedulersProvider) {
    return new LoginMapModel_Factory(globalRepoProvider, locationManagerProvider, schedulersProvider);
  }
}
