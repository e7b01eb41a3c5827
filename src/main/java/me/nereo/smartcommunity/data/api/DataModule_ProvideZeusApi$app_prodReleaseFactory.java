/*
 * Supplies a ZeusApi by handing an OkHttpClient from its provider to the module's
 * provideZeusApi$app_prodRelease. Each get() repeats the client lookup and the module call, and
 * this class keeps no result of its own.
 */
package me.nereo.smartcommunity.data.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class DataModule_ProvideZeusApi$app_prodReleaseFactory
    implements Factory<ZeusApi> {
  private final DataModule module;

  private final Provider<OkHttpClient> clientProvider;

  public DataModule_ProvideZeusApi$app_prodReleaseFactory(
      DataModule module, Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  /**
   * A null from the module triggers a NullPointerException with the message below rather than
   * reaching the caller.
   */
  @Override
  public ZeusApi get() {
    return Preconditions.checkNotNull(
        module.provideZeusApi$app_prodRelease(clientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ZeusApi> create(
      DataModule module, Provider<OkHttpClient> clientProvider) {
    return new DataModule_ProvideZeusApi$app_prodReleaseFactory(module, clientProvider);
  }
}
