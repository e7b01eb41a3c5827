/*
 * Builds SelectOwnerToAttendanceViewModel instances from four providers: preferences, the
 * community repository, Rx schedulers and the current account type. Every get() constructs a new
 * view model and calls get() on each provider again. Whether the dependencies are shared between
 * view models depends on how the providers are scoped, not on this class.
 */
package me.nereo.smartcommunity.business.attendance;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.nereo.smartcommunity.data.CurrentAccountType;
import me.nereo.smartcommunity.data.repo.CommunityRepo;
import me.nereo.smartcommunity.setting.MyPreferences;
import me.nereo.smartcommunity.utils.AppRxSchedulers;

public final class SelectOwnerToAttendanceViewModel_Factory implements Factory<SelectOwnerToAttendanceViewModel> {
  private final Provider<MyPreferences> myPreferencesProvider;

  private final Provider<CommunityRepo> communityRepoProvider;

  private final Provider<AppRxSchedulers> schedulersProvider;

  private final Provider<CurrentAccountType> currentAccountProvider;

  public SelectOwnerToAttendanceViewModel_Factory(Provider<MyPreferences> myPreferencesProvider,
      Provider<CommunityRepo> communityRepoProvider, Provider<AppRxSchedulers> schedulersProvider,
      Provider<CurrentAccountType> currentAccountProvider) {
    this.myPreferencesProvider = myPreferencesProvider;
    this.communityRepoProvider = communityRepoProvider;
    this.schedulersProvider = schedulersProvider;
    this.currentAccountProvider = currentAccountProvider;
  }

  @Override
  public SelectOwnerToAttendanceViewModel get() {
    // The arguments follow the constructor's parameter order; changing that signature means this
    // call and both provider lists must change together.
    return new SelectOwnerToAttendanceViewModel(
        myPreferencesProvider.get(), 
        communityRepoProvider.get(), 
        schedulersProvider.get(), 
        currentAccountProvider.get());
  }

  /**
   * Returns the same kind of object as the constructor, typed as the Factory interface.
   */
  public static Factory<SelectOwnerToAttendanceViewModel> create(
      Provider<MyPreferences> myPreferencesProvider,
      Provider<CommunityRepo> communityRepoProvider, Provider<AppRxSchedulers> schedulersProvider,
      Provider<CurrentAccountType> currentAccountProvider) {
    return new SelectOwnerToAttendanceViewModel_Factory(
        myPreferencesProvider,
        communityRepoProvider,
        schedulersProvider,
        currentAccountProvider);
  }
}
