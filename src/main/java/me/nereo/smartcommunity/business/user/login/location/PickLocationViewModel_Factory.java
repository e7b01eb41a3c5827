/*
 * Creates PickLocationViewModel objects, resolving a GlobalRepo, a LocationManager and an
 * AppRxSchedulers from providers each time get runs.
 */
package me.nereo.smartcommunity.business.user.login.location;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.nereo.smartcommunity.data.repo.GlobalRepo;
import me.nereo.smartcommunity.utils.AppRxSchedulers;
import me.nereo.smartcommunity.utils.LocationManager;

public final class PickLocationViewModel_Factory implements Factory<PickLocationViewModel> {
  private final Provider<GlobalRepo> globalRepoProvider;

  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<AppRxSchedulers> schedulersProvider;

  public PickLocationViewModel_Factory(
      Provider<GlobalRepo> globalRepoProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<AppRxSchedulers> schedulersProvider) {
    this.globalRepoProvider = globalRepoProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.schedulersProvider = schedulersProvider;
  }

  /**
   * A new view model is built on every call; the providers decide whether its arguments are
   * shared. The argument order mirrors the PickLocationViewModel constructor.
   */
  @Override
  public PickLocationViewModel get() {
    return new PickLocationViewModel(
        globalRepoProvider.get(), locationManagerProvider.get(), schedulersProvider.get());
  }

  /**
   * Static factory method that returns the instance as a Factory, taking the same three providers
   * in the same order as the constructor.
   */
  public static Factory<PickLocationViewModel> create(
      Provider<GlobalRepo> globalRepoProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<AppRxSchedulers> schedulersProvider) {
    return new PickLocationViewModel_Factory(globalRepoProvider, locationManagerProvider, schedulersProvider);
  }
}
