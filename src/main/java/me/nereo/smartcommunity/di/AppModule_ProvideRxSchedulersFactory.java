/*
 * Supplies AppRxSchedulers from AppModule.provideRxSchedulers with no other inputs. It calls the
 * module again on each get.
 */
package me.nereo.smartcommunity.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import me.nereo.smartcommunity.utils.AppRxSchedulers;

public final class AppModule_ProvideRxSchedulersFactory implements Factory<AppRxSchedulers> {
  private final AppModule module;

  public AppModule_ProvideRxSchedulersFactory(AppModule module) {
    this.module = module;
  }

  /**
   * A null result fails here with a NullPointerException rather than reaching the caller.
   */
  @Override
  public AppRxSchedulers get() {
    return Preconditions.checkNotNull(
        module.provideRxSchedulers(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppRxSchedulers> create(AppModule module) {
    return new AppModule_ProvideRxSchedulersFactory(module);
  }
}
