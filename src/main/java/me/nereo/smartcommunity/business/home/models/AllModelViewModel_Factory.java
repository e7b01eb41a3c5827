/*
 * Supplies AllModelViewModel instances to Dagger. Each of the five providers stored at
 * construction is queried once per get() call, and its result goes straight into a new
 * AllModelViewModel. No instance is cached here, so two get() calls yield two view models,
 * although the dependencies inside them may be shared if their providers return the same object.
 */
package me.nereo.smartcommunity.business.home.models;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.nereo.smartcommunity.data.CurrentAccountType;
import me.nereo.smartcommunity.data.repo.CommunityRepo;
import me.nereo.smartcommunity.data.repo.GlobalRepo;
import me.nereo.smartcommunity.data.repo.UserRepo;
import me.nereo.smartcommunity.utils.AppRxSchedulers;

public final class AllModelViewModel_Factory implements Factory<AllModelViewModel> {
  private final Provider<AppRxSchedulers> schedulersProvider;

  /**
   * Supplies the same CurrentAccountType type that the activity injectors pass to
   * BaseActivity_MembersInjector.injectAccountType.
   */
  private final Provider<CurrentAccountType> currentAccountProvider;

  private final Provider<UserRepo> userRepoProvider;

  private final Provider<CommunityRepo> communityRepoProvider;

  private final Provider<GlobalRepo> globalRepoProvider;

  public AllModelViewModel_Factory(Provider<AppRxSchedulers> schedulersProvider,
      Provider<CurrentAccountType> currentAccountProvider, Provider<UserRepo> userRepoProvider,
      Provider<CommunityRepo> communityRepoProvider, Provider<GlobalRepo> globalRepoProvider) {
    this.schedulersProvider = schedulersProvider;
    this.currentAccountProvider = currentAccountProvider;
    this.userRepoProvider = userRepoProvider;
    this.communityRepoProvider = communityRepoProvider;
    this.globalRepoProvider = globalRepoProvider;
  }

  /**
   * Every argument has a distinct type, so a mismatch with the AllModelViewModel constructor order
   * fails at compile time instead of silently miswiring dependencies.
   */
  @Override
  public AllModelViewModel get() {
    return new AllModelViewModel(schedulersProvider.get(), currentAccountProvider.get(),
        userRepoProvider.get(), communityRepoProvider.get(), globalRepoProvider.get());
  }

  public static Factory<AllModelViewModel> create(Provider<AppRxSchedulers> schedulersProvider,
      Provider<CurrentAccountType> currentAccountProvider, Provider<UserRepo> userRepoProvider,
      Provider<CommunityRepo> communityRepoProvider, Provider<GlobalRepo> globalRepoProvider) {
    return new AllModelViewModel_Factory(schedulersProvider, currentAccountProvider, userRepoProvider, communityRepoProvider, globalRepoProvider);
  }
}
