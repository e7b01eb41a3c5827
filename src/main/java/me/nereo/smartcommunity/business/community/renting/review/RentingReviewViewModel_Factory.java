/*
 * Builds a RentingReviewViewModel from a RentingRepo and AppRxSchedulers taken from providers that
 * are held since construction and called only when get runs.
 */
package me.nereo.smartcommunity.business.community.renting.review;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.nereo.smartcommunity.data.repo.RentingRepo;
import me.nereo.smartcommunity.utils.AppRxSchedulers;

public final class RentingReviewViewModel_Factory implements Factory<RentingReviewViewModel> {
  private final Provider<RentingRepo> rentingRepoProvider;

  private final Provider<AppRxSchedulers> schedulersProvider;

  public RentingReviewViewModel_Factory(
      Provider<RentingRepo> rentingRepoProvider,
      Provider<AppRxSchedulers> schedulersProvider) {
    this.rentingRepoProvider = rentingRepoProvider;
    this.schedulersProvider = schedulersProvider;
  }

  /**
   * Each call creates a new view model and asks the repo provider before the schedulers provider;
   * nothing is kept between calls.
   */
  @Override
  public RentingReviewViewModel get() {
    return new RentingReviewViewModel(rentingRepoProvider.get(), schedulersProvider.get());
  }

  /**
   * Does the same as the constructor, typed as the Factory interface.
   */
  public static Factory<RentingReviewViewModel> create(
      Provider<RentingRepo> rentingRepoProvider,
      Provider<AppRxSchedulers> schedulersProvider) {
    return new RentingReviewViewModel_Factory(rentingRepoProvider, schedulersProvider);
  }
}
