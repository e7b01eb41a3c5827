/*
 * Builds AddFriendViewModel instances from an application, an IMRepo and an AppRxSchedulers, each
 * read from its stored provider. Every get call constructs a new view model and requests all three
 * dependencies again; create is a static shortcut for the constructor.
 */
package me.nereo.smartcommunity.im.user;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.nereo.smartcommunity.MyApplication;
import me.nereo.smartcommunity.data.repo.IMRepo;
import me.nereo.smartcommunity.utils.AppRxSchedulers;

public final class AddFriendViewModel_Factory implements Factory<AddFriendViewModel> {
  private final Provider<MyApplication> applicationProvider;

  private final Provider<IMRepo> imRepoProvider;

  private final Provider<AppRxSchedulers> schedulersProvider;

  public AddFriendViewModel_Factory(
      Provider<MyApplication> applicationProvider,
      Provider<IMRepo> imRepoProvider,
      Provider<AppRxSchedulers> schedulersProvider) {
    this.applicationProvider = applicationProvider;
    this.imRepoProvider = imRepoProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public AddFriendViewModel get() {
    // Arguments go application, repository, schedulers, as this view model's constructor takes
    // them. The UserProfileViewModel factory uses a different order, so keep each factory matched
    // to its own constructor.
    return new AddFriendViewModel(
        applicationProvider.get(), imRepoProvider.get(), schedulersProvider.get());
  }

  public static Factory<AddFriendViewModel> create(
      Provider<MyApplication> applicationProvider,
      Provider<IMRepo> imRepoProvider,
      Provider<AppRxSchedulers> schedulersProvider) {
    return new AddFriendViewModel_Factory(applicationProvider, imRepoProvider, schedulersProvider);
  }
}
