/*
 * Creates a ModifyPasswordViewModel on every get() call, using a UserRepo and an AppRxSchedulers
 * fetched from the two providers given at construction. The create method just wraps the
 * constructor.
 */
package me.nereo.smartcommunity.business.user.password.modify;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.nereo.smartcommunity.data.repo.UserRepo;
import me.nereo.smartcommunity.utils.AppRxSchedulers;

public final class ModifyPasswordViewModel_Factory implements Factory<ModifyPasswordViewModel> {
  private final Provider<UserRepo> userRepoProvider;

  private final Provider<AppRxSchedulers> schedulersProvider;

  public ModifyPasswordViewModel_Factory(
      Provider<UserRepo> userRepoProvider, Provider<AppRxSchedulers> schedulersProvider) {
    this.userRepoProvider = userRepoProvider;
    this.schedulersProvider = schedulersProvider;
  }

  /**
   * Fetches both dependencies fresh per call and passes them in the order repo, then schedulers.
   */
  @Override
  public ModifyPasswordViewModel get() {
    return new ModifyPasswordViewModel(userRepoProvider.get(), schedulersProvider.get());
  }

  public static Factory<ModifyPasswordViewModel> create(
      Provider<UserRepo> userRepoProvider, Provider<AppRxSchedulers> schedulersProvider) {
    return new ModifyPasswordViewModel_Factory(userRepoProvider, schedulersProvider);
  }
}
