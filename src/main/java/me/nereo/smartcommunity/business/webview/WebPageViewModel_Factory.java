/*
 * Creates WebPageViewModel instances from the current account type, Rx schedulers and a location
 * manager, each taken from its own provider. create wraps the three providers, and get builds a
 * view model on demand.
 */
package me.nereo.smartcommunity.business.webview;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.nereo.smartcommunity.data.CurrentAccountType;
import me.nereo.smartcommunity.utils.AppRxSchedulers;
import me.nereo.smartcommunity.utils.LocationManager;

public final class WebPageViewModel_Factory implements Factory<WebPageViewModel> {
  private final Provider<CurrentAccountType> currentAccountProvider;

  private final Provider<AppRxSchedulers> schedulersProvider;

  private final Provider<LocationManager> locationManagerProvider;

  public WebPageViewModel_Factory(
      Provider<CurrentAccountType> currentAccountProvider,
      Provider<AppRxSchedulers> schedulersProvider,
      Provider<LocationManager> locationManagerProvider) {
    this.currentAccountProvider = currentAccountProvider;
    this.schedulersProvider = schedulersProvider;
    this.locationManagerProvider = locationManagerProvider;
  }

  @Override
  public WebPageViewModel get() {
    // Builds a fresh view model on each call, querying the providers in constructor-argument
    // order.
    return new WebPageViewModel(
        currentAccountProvider.get(), schedulersProvider.get(), locationManagerProvider.get());
  }

  public static Factory<WebPageViewModel> create(
      Provider<CurrentAccountType> currentAccountProvider,
      Provider<AppRxSchedulers> schedulersProvider,
      Provider<LocationManager> locationManagerProvider) {
    // Static alternative to the constructor that returns only the Factory interface.
    return new WebPageViewModel_Factory(
        currentAccountProvider, schedulersProvider, locationManagerProvider);
  }
}
