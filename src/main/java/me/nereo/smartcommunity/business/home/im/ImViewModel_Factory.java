/*
 * Creates a new ImViewModel on every get(). The schedulers it passes in are read from the stored
 * provider at that moment, not when this factory is built.
 */
package me.nereo.smartcommunity.business.home.im;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.nereo.smartcommunity.utils.AppRxSchedulers;

public final class ImViewModel_Factory implements Factory<ImViewModel> {
  private final Provider<AppRxSchedulers> schedulersProvider;

  public ImViewModel_Factory(Provider<AppRxSchedulers> schedulersProvider) {
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public ImViewModel get() {
    return new ImViewModel(schedulersProvider.get());
  }

  /**
   * Does the same as the constructor, but the result is typed as Factory.
   */
  public static Factory<ImViewModel> create(Provider<AppRxSchedulers> schedulersProvider) {
    return new ImViewModel_Factory(schedulersProvider);
  }
}
