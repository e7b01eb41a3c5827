/*
 * Supplies the OkHttpClient that the API factories in this package consume, by calling the
 * module's providerOkHttpClient with server-config preferences and a NetworkManager. Each get()
 * fetches both arguments and builds through the module again. Unless something outside this class
 * caches the result, each API factory's get() can end up with a client of its own.
 */
package me.nereo.smartcommunity.data.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.nereo.smartcommunity.setting.ServerConfigPreferences;
import me.nereo.smartcommunity.utils.NetworkManager;

import okhttp3.OkHttpClient;

public final class DataModule_ProviderOkHttpClientFactory
    implements Factory<OkHttpClient> {
  private final DataModule module;

  private final Provider<ServerConfigPreferences> preferencesProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  public DataModule_ProviderOkHttpClientFactory(
      DataModule module,
      Provider<ServerConfigPreferences> preferencesProvider,
      Provider<NetworkManager> networkManagerProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
    this.networkManagerProvider = networkManagerProvider;
  }

  /**
   * Preferences are requested before the network manager, the module's parameter order; if either
   * provider throws, no client is built. A null return becomes a NullPointerException with the
   * given message.
   */
  @Override
  public OkHttpClient get() {
    return Preconditions.checkNotNull(
        module.providerOkHttpClient(preferencesProvider.get(), networkManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(
      DataModule module,
      Provider<ServerConfigPreferences> preferencesProvider,
      Provider<NetworkManager> networkManagerProvider) {
    return new DataModule_ProviderOkHttpClientFactory(
        module, preferencesProvider, networkManagerProvider);
  }
}
