/*
 * Makes a new FeePayedViewModel on every get call, passing it a message repository and the Rx
 * schedulers requested from their providers at that time. The create method is a static shortcut
 * for building the factory.
 */
package me.nereo.smartcommunity.business.fee;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.nereo.smartcommunity.data.repo.MessageRepo;
import me.nereo.smartcommunity.utils.AppRxSchedulers;

public final class FeePayedViewModel_Factory implements Factory<FeePayedViewModel> {
  private final Provider<MessageRepo> messageRepoProvider;

  private final Provider<AppRxSchedulers> schedulersProvider;

  public FeePayedViewModel_Factory(
      Provider<MessageRepo> messageRepoProvider, Provider<AppRxSchedulers> schedulersProvider) {
    this.messageRepoProvider = messageRepoProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public FeePayedViewModel get() {
    // The factory caches nothing; whether the two dependencies are shared depends on the
    // providers' scoping.
    return new FeePayedViewModel(messageRepoProvider.get(), schedulersProvider.get());
  }

  public static Factory<FeePayedViewModel> create(
      Provider<MessageRepo> messageRepoProvider, Provider<AppRxSchedulers> schedulersProvider) {
    return new FeePayedViewModel_Factory(messageRepoProvider, schedulersProvider);
  }
}
