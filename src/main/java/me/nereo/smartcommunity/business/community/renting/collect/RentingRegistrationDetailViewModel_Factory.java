/*
 * Builds a RentingRegistrationDetailViewModel from a renting repository and Rx schedulers, each
 * read from its provider at the moment the view model is requested. create wraps the two providers
 * in this factory, and each get call constructs a separate instance from whatever the providers
 * return.
 */
package me.nereo.smartcommunity.business.community.renting.collect;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.nereo.smartcommunity.data.repo.RentingRepo;
import me.nereo.smartcommunity.utils.AppRxSchedulers;

public final class RentingRegistrationDetailViewModel_Factory implements Factory<RentingRegistrationDetailViewModel> {
  private final Provider<RentingRepo> rentingRepoProvider;

  private final Provider<AppRxSchedulers> schedulersProvider;

  public RentingRegistrationDetailViewModel_Factory(
      Provider<RentingRepo> rentingRepoProvider, Provider<AppRxSchedulers> schedulersProvider) {
    this.rentingRepoProvider = rentingRepoProvider;
    this.schedulersProvider = schedulersProvider;
  }

  /**
   * Reads both providers on every call, so the repository and schedulers are shared between view
   * models only if the providers return the same objects.
   */
  @Override
  public RentingRegistrationDetailViewModel get() {
    return new RentingRegistrationDetailViewModel(rentingRepoProvider.get(), schedulersProvider.get());
  }

  public static Factory<RentingRegistrationDetailViewModel> create(
      Provider<RentingRepo> rentingRepoProvider, Provider<AppRxSchedulers> schedulersProvider) {
    return new RentingRegistrationDetailViewModel_Factory(rentingRepoProvider, schedulersProvider);
  }
}
