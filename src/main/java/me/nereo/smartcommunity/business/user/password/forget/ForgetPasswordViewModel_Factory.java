/*
 * Creates a ForgetPasswordViewModel each time get() is called, passing it a UserRepo and an
 * AppRxSchedulers taken from the two stored providers. The create method is only a shortcut for
 * the constructor.
 */
package me.nereo.smartcommunity.business.user.password.forget;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.nereo.smartcommunity.data.repo.UserRepo;
import me.nereo.smartcommunity.utils.AppRxSchedulers;

public final class ForgetPasswordViewModel_Factory implements Factory<ForgetPasswordViewModel> {
  private final Provider<UserRepo> userRepoProvider;

  private final Provider<AppRxSchedulers> schedulersProvider;

  public ForgetPasswordViewModel_Factory(
      Provider<UserRepo> userRepoProvider, Provider<AppRxSchedulers> schedulersProvider) {
    this.userRepoProvider = userRepoProvider;
    this.schedulersProvider = schedulersProvider;
  }

  /**
   * The arguments go to the constructor in the order repo then schedulers.
   */
  @Override
  public ForgetPasswordViewModel get() {
    return new ForgetPasswordViewModel(userRepoProvider.get(), schedulersProvider.get());
  }

  public static Factory<ForgetPasswordViewModel> create(
      Provider<UserRepo> userRepoProvider, Provider<AppRxSchedulers> schedulersProvider) {
    return new ForgetPasswordViewModel_Factory(userRepoProvider, schedulersProvider);
  }
}
