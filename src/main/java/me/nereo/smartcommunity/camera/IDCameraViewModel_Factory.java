/*
 * Builds an IDCameraViewModel from a current-account provider and a schedulers provider. Each
 * get() queries both providers again and constructs a new view model, so this class holds no
 * instance itself; create is a static shortcut to the same constructor.
 */
package me.nereo.smartcommunity.camera;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.nereo.smartcommunity.data.CurrentAccountType;
import me.nereo.smartcommunity.utils.AppRxSchedulers;

public final class IDCameraViewModel_Factory implements Factory<IDCameraViewModel> {
  private final Provider<CurrentAccountType> currentAccountProvider;

  private final Provider<AppRxSchedulers> schedulersProvider;

  public IDCameraViewModel_Factory(
      Provider<CurrentAccountType> currentAccountProvider,
      Provider<AppRxSchedulers> schedulersProvider) {
    this.currentAccountProvider = currentAccountProvider;
    this.schedulersProvider = schedulersProvider;
  }

  /**
   * Arguments follow the view model's constructor order, the account first and the schedulers
   * second.
   */
  @Override
  public IDCameraViewModel get() {
    return new IDCameraViewModel(currentAccountProvider.get(), schedulersProvider.get());
  }

  public static Factory<IDCameraViewModel> create(
      Provider<CurrentAccountType> currentAccountProvider,
      Provider<AppRxSchedulers> schedulersProvider) {
    return new IDCameraViewModel_Factory(currentAccountProvider, schedulersProvider);
  }
}
