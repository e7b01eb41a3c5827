/*
 * Supplies LoginViewModel instances on every get call by asking four providers for preferences, a
 * user repository, a global repository and schedulers, then passing them to the view model's
 * constructor.
 */
package me.nereo.smartcommunity.business.user.login;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.nereo.smartcommunity.data.repo.GlobalRepo;
import me.nereo.smartcommunity.data.repo.UserRepo;
import me.nereo.smartcommunity.setting.MyPreferences;
import me.nereo.smartcommunity.utils.AppRxSchedulers;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  /**
   * The providers are stored rather than their values, so each dependency is resolved anew on
   * every get.
   */
  private final Provider<MyPreferences> preferencesProvider;

  private final Provider<UserRepo> userRepoProvider;

  private final Provider<GlobalRepo> globalRepoProvider;

  private final Provider<AppRxSchedulers> schedulersProvider;

  public LoginViewModel_Factory(
      Provider<MyPreferences> preferencesProvider,
      Provider<UserRepo> userRepoProvider,
      Provider<GlobalRepo> globalRepoProvider,
      Provider<AppRxSchedulers> schedulersProvider) {
    this.preferencesProvider = preferencesProvider;
    this.userRepoProvider = userRepoProvider;
    this.globalRepoProvider = globalRepoProvider;
    this.schedulersProvider = schedulersProvider;
  }

  /**
   * Returns a new LoginViewModel on each call, never a cached one; the four arguments follow the
   * constructor's parameter order, so reordering that constructor means reordering them here.
   */
  @Override
  public LoginViewModel get() {
    return new LoginViewModel(
        preferencesProvider.get(),
        userRepoProvider.get(),
        globalRepoProvider.get(),
        schedulersProvider.get());
  }

  /**
   * Same as the constructor, but exposes only the Factory type.
   */
  public static Factory<LoginViewModel> create(
      Provider<MyPreferences> preferencesProvider,
      Provider<UserRepo> userRepoProvider,
      Provider<GlobalRepo> globalRepoProvider,
      Provider<AppRxSchedulers> schedulersProvider) {
    return new LoginViewModel_Factory(
        preferencesProvider, userRepoProvider, globalRepoProvider, schedulersProvider);
  }
}
