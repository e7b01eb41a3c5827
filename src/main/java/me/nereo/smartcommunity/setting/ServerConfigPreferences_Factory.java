/*
 * Creates a ServerConfigPreferences from a Gson and a SharedPreferences, with the providers stored
 * at construction and their values pulled on each get. Each get returns a new
 * ServerConfigPreferences.
 */
package me.nereo.smartcommunity.setting;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServerConfigPreferences_Factory implements Factory<ServerConfigPreferences> {
  private final Provider<Gson> gsonProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public ServerConfigPreferences_Factory(
      Provider<Gson> gsonProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    this.gsonProvider = gsonProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public ServerConfigPreferences get() {
    // Gson goes first and SharedPreferences second, as this constructor expects. Both providers
    // are queried on every call, so whether repeated gets share these objects depends on the
    // providers.
    return new ServerConfigPreferences(gsonProvider.get(), sharedPreferencesProvider.get());
  }

  public static Factory<ServerConfigPreferences> create(
      Provider<Gson> gsonProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new ServerConfigPreferences_Factory(gsonProvider, sharedPreferencesProvider);
  }
}
