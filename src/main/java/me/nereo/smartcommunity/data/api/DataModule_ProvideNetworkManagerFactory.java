/*
 * Supplies a NetworkManager by passing a Context from its provider to the module's
 * provideNetworkManager. Each get() repeats both the context lookup and the module call, so
 * sharing one manager depends on the module or outside scoping.
 */
package me.nereo.smartcommunity.data.api;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.nereo.smartcommunity.utils.NetworkManager;

public final class DataModule_ProvideNetworkManagerFactory
    implements Factory<NetworkManager> {
  private final DataModule module;

  private final Provider<Context> contextProvider;

  public DataModule_ProvideNetworkManagerFactory(
      DataModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * A null result is turned into a NullPointerException with the given message instead of being
   * returned.
   */
  @Override
  public NetworkManager get() {
    return Preconditions.checkNotNull(
        module.provideNetworkManager(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NetworkManager> create(
      DataModule module, Provider<Context> contextProvider) {
    return new DataModule_ProvideNetworkManagerFactory(module, contextProvider);
  }
}
