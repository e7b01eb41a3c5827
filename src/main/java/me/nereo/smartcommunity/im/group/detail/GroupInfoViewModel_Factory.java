/*
 * Builds a new GroupInfoViewModel on every get() call, from the schedulers and the IM repository
 * that its providers return at that moment.
 */
package me.nereo.smartcommunity.im.group.detail;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.nereo.smartcommunity.data.repo.IMRepo;
import me.nereo.smartcommunity.utils.AppRxSchedulers;

public final class GroupInfoViewModel_Factory implements Factory<GroupInfoViewModel> {
  private final Provider<AppRxSchedulers> schedulersProvider;

  private final Provider<IMRepo> imRepoProvider;

  public GroupInfoViewModel_Factory(
      Provider<AppRxSchedulers> schedulersProvider, Provider<IMRepo> imRepoProvider) {
    this.schedulersProvider = schedulersProvider;
    this.imRepoProvider = imRepoProvider;
  }

  @Override
  public GroupInfoViewModel get() {
    // The constructor takes the schedulers first and then the repository. Both providers are
    // queried on each call, so this factory never hands out the same view model twice.
    return new GroupInfoViewModel(schedulersProvider.get(), imRepoProvider.get());
  }

  public static Factory<GroupInfoViewModel> create(
      Provider<AppRxSchedulers> schedulersProvider, Provider<IMRepo> imRepoProvider) {
    return new GroupInfoViewModel_Factory(schedulersProvider, imRepoProvider);
  }
}
