/*
 * Creates CommunitySelectorViewModel objects from a global repository, a location manager and a
 * scheduler set. The three providers are kept and read only when get() runs, so building the
 * factory creates none of them.
 */
package me.nereo.smartcommunity.business.community.selector;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.nereo.smartcommunity.data.repo.GlobalRepo;
import me.nereo.smartcommunity.utils.AppRxSchedulers;
import me.nereo.smartcommunity.utils.LocationManager;

public final class CommunitySelectorViewModel_Factory implements Factory<CommunitySelectorViewModel> {
  private final Provider<GlobalRepo> globalRepoProvider;

  /**
   * Supplies the location manager passed as the second constructor argument.
   */
  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<AppRxSchedulers> schedulersProvider;

  public CommunitySelectorViewModel_Factory(
      Provider<GlobalRepo> globalRepoProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<AppRxSchedulers> schedulersProvider) {
    this.globalRepoProvider = globalRepoProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.schedulersProvider = schedulersProvider;
  }

  /**
   * Returns a new view model on every call; the argument order repository, location manager,
   * schedulers must match the constructor.
   */
  @Override
  public CommunitySelectorViewModel get() {
    return new CommunitySelectorViewModel(
        globalRepoProvider.get(), locationManagerProvider.get(), schedulersProvider.get());
  }

  public static Factory<CommunitySelectorViewModel> create(
      Provider<GlobalRepo> globalRepoProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<AppRxSchedulers> schedulersProvider) {
    return new CommunitySelectorViewModel_Factory(
        globalRepoProvider, locationManagerProvider, schedulersProvider);
  }
}
