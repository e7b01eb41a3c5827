/*
 * Creates a ProfileViewModel each time get() is called, fetching a current account type, a
 * UserRepo and an AppRxSchedulers from the three providers given at construction. Unlike the
 * password ViewModel factories, it takes the account type as well. The create method simply calls
 * the constructor.
 */
package me.nereo.smartcommunity.business.user.profile;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.nereo.smartcommunity.data.CurrentAccountType;
import me.nereo.smartcommunity.data.repo.UserRepo;
import me.nereo.smartcommunity.utils.AppRxSchedulers;

public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  /**
   * Supplies the account type, which is the first constructor argument of ProfileViewModel.
   */
  private final Provider<CurrentAccountType> currentAccountProvider;

  private final Provider<UserRepo> userRepoProvider;

  private final Provider<AppRxSchedulers> schedulersProvider;

  public ProfileViewModel_Factory(
      Provider<CurrentAccountType> currentAccountProvider,
      Provider<UserRepo> userRepoProvider,
      Provider<AppRxSchedulers> schedulersProvider) {
    this.currentAccountProvider = currentAccountProvider;
    this.userRepoProvider = userRepoProvider;
    this.schedulersProvider = schedulersProvider;
  }

  /**
   * All three providers are queried on every call, and the results are passed in the order
   * account, repo, schedulers, which must match the ProfileViewModel constructor.
   */
  @Override
  public ProfileViewModel get() {
    return new ProfileViewModel(
        currentAccountProvider.get(), userRepoProvider.get(), schedulersProvider.get());
  }

  public static Factory<ProfileViewModel> create(
      Provider<CurrentAccountType> currentAccountProvider,
      Provider<UserRepo> userRepoProvider,
      Provider<AppRxSchedulers> schedulersProvider) {
    return new ProfileViewModel_Factory(
        currentAccountProvider, userRepoProvider, schedulersProvider);
  }
}
