/*
 * Supplies RentingReletViewModel objects built from a RentingRepo and an AppRxSchedulers, each
 * fetched from its provider at the moment get() is called.
 */
package me.nereo.smartcommunity.business.community.renting.relet;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.nereo.smartcommunity.data.repo.RentingRepo;
import me.nereo.smartcommunity.utils.AppRxSchedulers;

public final class RentingReletViewModel_Factory implements Factory<RentingReletViewModel> {
  private final Provider<RentingRepo> rentingRepoProvider;

  private final Provider<AppRxSchedulers> schedulersProvider;

  public RentingReletViewModel_Factory(Provider<RentingRepo> rentingRepoProvider,
      Provider<AppRxSchedulers> schedulersProvider) {
    this.rentingRepoProvider = rentingRepoProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public RentingReletViewModel get() {
    // Uses new on each call, so two get() calls yield two separate view models. A null provider
    // fails only here, not when the factory is built.
    return new RentingReletViewModel(rentingRepoProvider.get(), schedulersProvider.get());
  }

  public static Factory<RentingReletViewModel> create(Provider<RentingRepo> rentingRepoProvider,
      Provider<AppRxSchedulers> schedulersProvider) {
    return new RentingReletViewModel_Factory(rentingRepoProvider, schedulersProvider);
  }
}
