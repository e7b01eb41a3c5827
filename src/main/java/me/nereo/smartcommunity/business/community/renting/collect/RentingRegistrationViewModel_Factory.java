/*
 * Builds a RentingRegistrationViewModel by reading a renting repository and Rx schedulers from
 * their providers. create wraps the providers, and every get call returns a new view model built
 * from whatever the providers return at that moment.
 */
package me.nereo.smartcommunity.business.community.renting.collect;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.nereo.smartcommunity.data.repo.RentingRepo;
import me.nereo.smartcommunity.utils.AppRxSchedulers;

public final class RentingRegistrationViewModel_Factory implements Factory<RentingRegistrationViewModel> {
  private final Provider<RentingRepo> rentingRepoProvider;

  private final Provider<AppRxSchedulers> schedulersProvider;

  public RentingRegistrationViewModel_Factory(
      Provider<RentingRepo> rentingRepoProvider, Provider<AppRxSchedulers> schedulersProvider) {
    this.rentingRepoProvider = rentingRepoProvider;
    this.schedulersProvider = schedulersProvider;
  }

  /**
   * Never caches; keeping a single view model per screen is left to the ViewModelProvider that
   * calls this factory.
   */
  @Override
  public RentingRegistrationViewModel get() {
    return new RentingRegistrationViewModel(rentingRepoProvider.get(), schedulersProvider.get());
  }

  public static Factory<RentingRegistrationViewModel> create(
      Provider<RentingRepo> rentingRepoProvider, Provider<AppRxSchedulers> schedulersProvider) {
    return new RentingRegistrationViewModel_Factory(rentingRepoProvider, schedulersProvider);
  }
}
