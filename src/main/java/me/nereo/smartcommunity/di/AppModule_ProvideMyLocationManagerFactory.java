/*
 * Supplies a LocationManager by passing the MyApplication from its provider to
 * AppModule.provideMyLocationManager. No field holds the result, so each get call invokes the
 * module method anew.
 */
package me.nereo.smartcommunity.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.nereo.smartcommunity.MyApplication;
import me.nereo.smartcommunity.utils.LocationManager;

public final class AppModule_ProvideMyLocationManagerFactory
    implements Factory<LocationManager> {
  private final AppModule module;

  private final Provider<MyApplication> applicationProvider;

  public AppModule_ProvideMyLocationManagerFactory(
      AppModule module, Provider<MyApplication> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LocationManager get() {
    // A null return from the module method fails here with a NullPointerException instead of
    // reaching the code that requested the manager.
    return Preconditions.checkNotNull(
        module.provideMyLocationManager(applicationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LocationManager> create(
      AppModule module, Provider<MyApplication> applicationProvider) {
    return new AppModule_ProvideMyLocationManagerFactory(module, applicationProvider);
  }
}
