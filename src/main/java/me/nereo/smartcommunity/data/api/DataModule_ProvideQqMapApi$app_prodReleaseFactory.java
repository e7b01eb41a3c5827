/*
 * Supplies a QqMapApi by passing an OkHttpClient from its provider to the module's
 * provideQqMapApi$app_prodRelease. Every get() fetches a client and invokes the module again, and
 * nothing is stored between calls.
 */
package me.nereo.smartcommunity.data.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class DataModule_ProvideQqMapApi$app_prodReleaseFactory
    implements Factory<QqMapApi> {
  private final DataModule module;

  private final Provider<OkHttpClient> clientProvider;

  public DataModule_ProvideQqMapApi$app_prodReleaseFactory(
      DataModule module, Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  /**
   * checkNotNull throws a NullPointerException with this message if the module returns null, so
   * callers never see a null QqMapApi.
   */
  @Override
  public QqMapApi get() {
    return Preconditions.checkNotNull(
        module.provideQqMapApi$app_prodRelease(clientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<QqMapApi> create(
      DataModule module, Provider<OkHttpClient> clientProvider) {
    return new DataModule_ProvideQqMapApi$app_prodReleaseFactory(module, clientProvider);
  }
}
