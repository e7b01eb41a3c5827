/*
 * Supplies an AddressApi by handing an OkHttpClient from its provider to the module's
 * provideAddressApi$app_prodRelease method. Every get() fetches the client and calls the module
 * again, and it stores nothing between calls.
 */
package me.nereo.smartcommunity.data.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class DataModule_ProvideAddressApi$app_prodReleaseFactory
    implements Factory<AddressApi> {
  private final DataModule module;

  private final Provider<OkHttpClient> clientProvider;

  public DataModule_ProvideAddressApi$app_prodReleaseFactory(
      DataModule module, Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  /**
   * checkNotNull throws a NullPointerException with this message if the module returns null, so a
   * caller never receives a null AddressApi.
   */
  @Override
  public AddressApi get() {
    return Preconditions.checkNotNull(
        module.provideAddressApi$app_prodRelease(clientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AddressApi> create(
      DataModule module, Provider<OkHttpClient> clientProvider) {
    return new DataModule_ProvideAddressApi$app_prodReleaseFactory(module, clientProvider);
  }
}
