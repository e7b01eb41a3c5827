/*
 * Builds NotificationSettingViewModel objects on demand. Each get() takes the current
 * AppRxSchedulers from the stored provider and constructs a fresh view model, with no caching, so
 * two calls return two distinct objects.
 */
package me.nereo.smartcommunity.business.setting;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.nereo.smartcommunity.utils.AppRxSchedulers;

public final class NotificationSettingViewModel_Factory
    implements Factory<NotificationSettingViewModel> {
  private final Provider<AppRxSchedulers> schedulersProvider;

  public NotificationSettingViewModel_Factory(Provider<AppRxSchedulers> schedulersProvider) {
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public NotificationSettingViewModel get() {
    return new NotificationSettingViewModel(schedulersProvider.get());
  }

  public static Factory<NotificationSettingViewModel> create(
      Provider<AppRxSchedulers> schedulersProvider) {
    return new NotificationSettingViewModel_Factory(schedulersProvider);
  }
}
