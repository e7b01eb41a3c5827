/*
 * Builds a MyRentingViewModel from a RentingRepo and an AppRxSchedulers, both pulled from
 * providers inside get(). The static create method is a shorthand for the constructor.
 */
package me.nereo.smartcommunity.business.community.renting.my;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.nereo.smartcommunity.data.repo.RentingRepo;
import me.nereo.smartcommunity.utils.AppRxSchedulers;

public final class MyRentingViewModel_Factory implements Factory<MyRentingViewModel> {
  private final Provider<RentingRepo> rentingRepoProvider;

  private final Provider<AppRxSchedulers> schedulersProvider;

  public MyRentingViewModel_Factory(Provider<RentingRepo> rentingRepoProvider,
      Provider<AppRxSchedulers> schedulersProvider) {
    this.rentingRepoProvider = rentingRepoProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public MyRentingViewModel get() {
    // Each get() calls new, so every call returns a distinct view model. Whether the repo and
    // schedulers are shared depends on their providers.
    return new MyRentingViewModel(rentingRepoProvider.get(), schedulersProvider.get());
  }

  public static Factory<MyRentingViewModel> create(Provider<RentingRepo> rentingRepoProvider,
      Provider<AppRxSchedulers> schedulersProvider) {
    return new MyRentingViewModel_Factory(rentingRepoProvider, schedulersProvider);
  }
}
