/*
 * Supplies ApiService to Dagger: each get() asks the client provider for an OkHttpClient and
 * passes it to the module's provider method. create() builds the factory from the same two inputs.
 */
package me.nereo.smartcommunity.data.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class DataModule_ProvideApiService$app_prodReleaseFactory
    implements Factory<ApiService> {
  private final DataModule module;

  private final Provider<OkHttpClient> clientProvider;

  public DataModule_ProvideApiService$app_prodReleaseFactory(
      DataModule module, Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public ApiService get() {
    // A null ApiService from the module never reaches the graph; checkNotNull throws with this
    // message instead.
    return Preconditions.checkNotNull(
        module.provideApiService$app_prodRelease(clientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ApiService> create(
      DataModule module, Provider<OkHttpClient> clientProvider) {
    return new DataModule_ProvideApiService$app_prodReleaseFactory(module, clientProvider);
  }
}
