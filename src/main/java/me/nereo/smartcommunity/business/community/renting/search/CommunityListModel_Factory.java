/*
 * Builds a CommunityListModel from a GlobalRepo and AppRxSchedulers, resolving both providers only
 * when get is called, not at construction.
 */
package me.nereo.smartcommunity.business.community.renting.search;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.nereo.smartcommunity.data.repo.GlobalRepo;
import me.nereo.smartcommunity.utils.AppRxSchedulers;

public final class CommunityListModel_Factory implements Factory<CommunityListModel> {
  private final Provider<GlobalRepo> globalRepoProvider;

  private final Provider<AppRxSchedulers> schedulersProvider;

  public CommunityListModel_Factory(
      Provider<GlobalRepo> globalRepoProvider,
      Provider<AppRxSchedulers> schedulersProvider) {
    this.globalRepoProvider = globalRepoProvider;
    this.schedulersProvider = schedulersProvider;
  }

  /**
   * Returns a new model on every call and fetches the repo before the schedulers; no instance is
   * cached here.
   */
  @Override
  public CommunityListModel get() {
    return new CommunityListModel(globalRepoProvider.get(), schedulersProvider.get());
  }

  /**
   * Does the same as the constructor, exposed as a Factory.
   */
  public static Factory<CommunityListModel> create(Provider<GlobalRepo> globalRepoProvider,
      Provider<AppRxSchedulers> schedulersProvider) {
    return new CommunityListModel_Factory(globalRepoProvider, schedulersProvider);
  }
}
