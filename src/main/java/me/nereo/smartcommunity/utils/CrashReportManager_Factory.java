/*
 * Supplies a new CrashReportManager on every get() call, built from the preferences provider
 * passed at construction. The provider is read only inside get(), and create() is a static
 * shortcut that builds the factory around it.
 */
package me.nereo.smartcommunity.utils;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.nereo.smartcommunity.setting.MyPreferences;

public final class CrashReportManager_Factory implements Factory<CrashReportManager> {
  private final Provider<MyPreferences> preferencesProvider;

  public CrashReportManager_Factory(Provider<MyPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public CrashReportManager get() {
    return new CrashReportManager(
        preferencesProvider.get());
  }

  public static Factory<CrashReportManager> create(
      Provider<MyPreferences> preferencesProvider) {
    return new CrashReportManager_Factory(preferencesProvider);
  }
}
