/*
 * Builds a VerifyRealNameViewModel from a RentingRepo, a UserRepo and AppRxSchedulers. All three
 * come from providers that are stored at construction and called only inside get.
 */
package me.nereo.smartcommunity.business.community.renting.verifyname;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.nereo.smartcommunity.data.repo.RentingRepo;
import me.nereo.smartcommunity.data.repo.UserRepo;
import me.nereo.smartcommunity.utils.AppRxSchedulers;

public final class VerifyRealNameViewModel_Factory implements Factory<VerifyRealNameViewModel> {
  private final Provider<RentingRepo> rentingRepoProvider;

  private final Provider<UserRepo> userRepoProvider;

  private final Provider<AppRxSchedulers> schedulersProvider;

  public VerifyRealNameViewModel_Factory(
      Provider<RentingRepo> rentingRepoProvider,
      Provider<UserRepo> userRepoProvider,
      Provider<AppRxSchedulers> schedulersProvider) {
    this.rentingRepoProvider = rentingRepoProvider;
    this.userRepoProvider = userRepoProvider;
    this.schedulersProvider = schedulersProvider;
  }

  /**
   * Every call builds a new view model, asking the providers in constructor-argument order:
   * renting repo, user repo, schedulers. If one throws, the later providers are not called and no
   * view model is built.
   */
  @Override
  public VerifyRealNameViewModel get() {
    return new VerifyRealNameViewModel(rentingRepoProvider.get(), userRepoProvider.get(), schedulersProvider.get());
  }

  /**
   * Does the same as the constructor, returned through the Factory interface.
   */
  public static Factory<VerifyRealNameViewModel> create(
      Provider<RentingRepo> rentingRepoProvider,
      Provider<UserRepo> userRepoProvider,
      Provider<AppRxSchedulers> schedulersProvider) {
    return new VerifyRealNameViewModel_Factory(rentingRepoProvider, userRepoProvider, schedulersProvider);
  }
}
