/*
 * Supplies HomeViewModel instances with seven dependencies: Rx schedulers, user, global, message
 * and community repositories, a location manager and the current account type. The constructor or
 * create stores each provider, and every get() reads all seven again. Each call therefore builds a
 * new view model. The dependencies are shared between view models only as far as their providers'
 * scopes return the same objects.
 */
package me.nereo.smartcommunity.business.home.main;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.nereo.smartcommunity.data.CurrentAccountType;
import me.nereo.smartcommunity.data.repo.CommunityRepo;
import me.nereo.smartcommunity.data.repo.GlobalRepo;
import me.nereo.smartcommunity.data.repo.MessageRepo;
import me.nereo.smartcommunity.data.repo.UserRepo;
import me.nereo.smartcommunity.utils.AppRxSchedulers;
import me.nereo.smartcommunity.utils.LocationManager;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  /**
   * The fields follow the constructor's parameter order, which is also the order in which get()
   * passes the values to HomeViewModel.
   */
  private final Provider<AppRxSchedulers> schedulersProvider;

  private final Provider<UserRepo> userRepoProvider;

  private final Provider<GlobalRepo> globalRepoProvider;

  private final Provider<MessageRepo> messageRepoProvider;

  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<CommunityRepo> communityRepoProvider;

  private final Provider<CurrentAccountType> currentAccountProvider;

  public HomeViewModel_Factory(
      Provider<AppRxSchedulers> schedulersProvider,
      Provider<UserRepo> userRepoProvider,
      Provider<GlobalRepo> globalRepoProvider,
      Provider<MessageRepo> messageRepoProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<CommunityRepo> communityRepoProvider,
      Provider<CurrentAccountType> currentAccountProvider) {
    this.schedulersProvider = schedulersProvider;
    this.userRepoProvider = userRepoProvider;
    this.globalRepoProvider = globalRepoProvider;
    this.messageRepoProvider = messageRepoProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.communityRepoProvider = communityRepoProvider;
    this.currentAccountProvider = currentAccountProvider;
  }

  @Override
  public HomeViewModel get() {
    // The providers are read in the listed order, so any provider whose get() has side effects
    // runs in this sequence. Keep the argument order in step with HomeViewModel's constructor.
    return new HomeViewModel(
        schedulersProvider.get(),
        userRepoProvider.get(),
        globalRepoProvider.get(),
        messageRepoProvider.get(),
        locationManagerProvider.get(),
        communityRepoProvider.get(),
        currentAccountProvider.get());
  }

  /**
   * Static twin of the constructor that returns the Factory interface type, so callers never name
   * this class directly.
   */
  public static Factory<HomeViewModel> create(
      Provider<AppRxSchedulers> schedulersProvider,
      Provider<UserRepo> userRepoProvider,
      Provider<GlobalRepo> globalRepoProvider,
      Provider<MessageRepo> messageRepoProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<CommunityRepo> communityRepoProvider,
      Provider<CurrentAccountType> currentAccountProvider) {
    return new HomeViewModel_Factory(
        schedulersProvider,
        userRepoProvider,
        globalRepoProvider,
        messageRepoProvider,
        locationManagerProvider,
        communityRepoProvider,
        currentAccountProvider);
  }
}
