/*
 * Creates a new FeeHomeViewModel on each get call from a message repository and the Rx schedulers,
 * both pulled from providers at that moment. The static create method builds the factory from the
 * same two providers.
 */
package me.nereo.smartcommunity.business.fee;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.nereo.smartcommunity.data.repo.MessageRepo;
import me.nereo.smartcommunity.utils.AppRxSchedulers;

public final class FeeHomeViewModel_Factory implements Factory<FeeHomeViewModel> {
  private final Provider<MessageRepo> messageRepoProvider;

  private final Provider<AppRxSchedulers> schedulersProvider;

  public FeeHomeViewModel_Factory(
      Provider<MessageRepo> messageRepoProvider, Provider<AppRxSchedulers> schedulersProvider) {
    this.messageRepoProvider = messageRepoProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public FeeHomeViewModel get() {
    // No instance is kept; sharing of the two arguments is up to the providers.
    return new FeeHomeViewModel(messageRepoProvider.get(), schedulersProvider.get());
  }

  public static Factory<FeeHomeViewModel> create(
      Provider<MessageRepo> messageRepoProvider, Provider<AppRxSchedulers> schedulersProvider) {
    return new FeeHomeViewModel_Factory(messageRepoProvider, schedulersProvider);
  }
}
