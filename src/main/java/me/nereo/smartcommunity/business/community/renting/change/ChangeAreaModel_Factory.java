/*
 * Builds ChangeAreaModel from a GlobalRepo and the app's Rx schedulers. Both are held as Providers
 * and resolved only inside get, which makes a new model on every call.
 */
package me.nereo.smartcommunity.business.community.renting.change;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.nereo.smartcommunity.data.repo.GlobalRepo;
import me.nereo.smartcommunity.utils.AppRxSchedulers;

public final class ChangeAreaModel_Factory implements Factory<ChangeAreaModel> {
  private final Provider<GlobalRepo> globalRepoProvider;

  private final Provider<AppRxSchedulers> schedulersProvider;

  public ChangeAreaModel_Factory(
      Provider<GlobalRepo> globalRepoProvider, Provider<AppRxSchedulers> schedulersProvider) {
    this.globalRepoProvider = globalRepoProvider;
    this.schedulersProvider = schedulersProvider;
  }

  /**
   * The repo is resolved first, then the schedulers, the same order as the ChangeAreaModel
   * constructor's parameters; nothing is cached between calls.
   */
  @Override
  public ChangeAreaModel get() {
    return new ChangeAreaModel(globalRepoProvider.get(), schedulersProvider.get());
  }

  public static Factory<ChangeAreaModel> create(
      Provider<GlobalRepo> globalRepoProvider, Provider<AppRxSchedulers> schedulersProvider) {
    return new ChangeAreaModel_Factory(globalRepoProvider, schedulersProvider);
  }
}
