/*
 * Builds UserProfileViewModel instances from an AppRxSchedulers, an application and an IMRepo,
 * each held as a provider. Each get call creates a new view model and pulls all three dependencies
 * again; create wraps the constructor.
 */
package me.nereo.smartcommunity.im.user;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.nereo.smartcommunity.MyApplication;
import me.nereo.smartcommunity.data.repo.IMRepo;
import me.nereo.smartcommunity.utils.AppRxSchedulers;

public final class UserProfileViewModel_Factory implements Factory<UserProfileViewModel> {
  private final Provider<AppRxSchedulers> schedulersProvider;

  private final Provider<MyApplication> applicationProvider;

  private final Provider<IMRepo> imRepoProvider;

  public UserProfileViewModel_Factory(
      Provider<AppRxSchedulers> schedulersProvider,
      Provider<MyApplication> applicationProvider,
      Provider<IMRepo> imRepoProvider) {
    this.schedulersProvider = schedulersProvider;
    this.applicationProvider = applicationProvider;
    this.imRepoProvider = imRepoProvider;
  }

  @Override
  public UserProfileViewModel get() {
    // Schedulers come first here, matching this view model's constructor. The AddFriend factory
    // passes the application first, so the two argument orders are not interchangeable.
    return new UserProfileViewModel(
        schedulersProvider.get(), applicationProvider.get(), imRepoProvider.get());
  }

  public static Factory<UserProfileViewModel> create(
      Provider<AppRxSchedulers> schedulersProvider,
      Provider<MyApplication> applicationProvider,
      Provider<IMRepo> imRepoProvider) {
    return new UserProfileViewModel_Factory(
        schedulersProvider, applicationProvider, imRepoProvider);
  }
}
