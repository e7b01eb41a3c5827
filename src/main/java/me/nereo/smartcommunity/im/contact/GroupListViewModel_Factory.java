/*
 * Creates a GroupListViewModel on each get call from the schedulers and IMRepo its two providers
 * return. Nothing is cached, so every call yields a new view model.
 */
package me.nereo.smartcommunity.im.contact;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.nereo.smartcommunity.data.repo.IMRepo;
import me.nereo.smartcommunity.utils.AppRxSchedulers;

public final class GroupListViewModel_Factory implements Factory<GroupListViewModel> {
  private final Provider<AppRxSchedulers> schedulersProvider;

  private final Provider<IMRepo> imRepoProvider;

  public GroupListViewModel_Factory(Provider<AppRxSchedulers> schedulersProvider, Provider<IMRepo> imRepoProvider) {
    this.schedulersProvider = schedulersProvider;
    this.imRepoProvider = imRepoProvider;
  }

  @Override
  public GroupListViewModel get() {
    return new GroupListViewModel(schedulersProvider.get(), imRepoProvider.get());
  }

  /**
   * Same as the constructor, returned under the Factory type.
   */
  public static Factory<GroupListViewModel> create(Provider<AppRxSchedulers> schedulersProvider, Provider<IMRepo> imRepoProvider) {
    return new GroupListViewModel_Factory(schedulersProvider, imRepoProvider);
  }
}
