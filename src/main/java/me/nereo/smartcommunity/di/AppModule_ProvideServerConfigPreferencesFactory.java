/*
 * Creates a second SharedPreferences binding through AppModule.provideServerConfigPreferences,
 * separate from the app-preferences factory. It reads the application from applicationProvider
 * each time get runs.
 */
package me.nereo.smartcommunity.di;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.nereo.smartcommunity.MyApplication;

public final class AppModule_ProvideServerConfigPreferencesFactory implements Factory<SharedPreferences> {
  private final AppModule module;

  private final Provider<MyApplication> applicationProvider;

  public AppModule_ProvideServerConfigPreferencesFactory(
      AppModule module, Provider<MyApplication> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Both the application lookup and the module call happen per invocation; a null return throws
   * NullPointerException with the message below.
   */
  @Override
  public SharedPreferences get() {
    return Preconditions.checkNotNull(
        module.provideServerConfigPreferences(applicationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SharedPreferences> create(
      AppModule module, Provider<MyApplication> applicationProvider) {
    return new AppModule_ProvideServerConfigPreferencesFactory(module, applicationProvider);
  }
}
