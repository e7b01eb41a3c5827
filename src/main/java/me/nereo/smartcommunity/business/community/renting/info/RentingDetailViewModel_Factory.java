/*
 * Builds RentingDetailViewModel instances for Dagger. On each get call it pulls a RentingRepo and
 * an AppRxSchedulers from the providers and passes them to the constructor in that order.
 */
package me.nereo.smartcommunity.business.community.renting.info;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.nereo.smartcommunity.data.repo.RentingRepo;
import me.nereo.smartcommunity.utils.AppRxSchedulers;

public final class RentingDetailViewModel_Factory
    implements Factory<RentingDetailViewModel> {
  private final Provider<RentingRepo> rentingRepoProvider;

  private final Provider<AppRxSchedulers> schedulersProvider;

  public RentingDetailViewModel_Factory(
      Provider<RentingRepo> rentingRepoProvider,
      Provider<AppRxSchedulers> schedulersProvider) {
    this.rentingRepoProvider = rentingRepoProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public RentingDetailViewModel get() {
    // A new view model is returned on every call. The repo and schedulers are shared only if their
    // providers are scoped.
    return new RentingDetailViewModel(
        rentingRepoProvider.get(), schedulersProvider.get());
  }

  public static Factory<RentingDetailViewModel> create(
      Provider<RentingRepo> rentingRepoProvider,
      Provider<AppRxSchedulers> schedulersProvider) {
    return new RentingDetailViewModel_Factory(rentingRepoProvider, schedulersProvider);
  }
}
