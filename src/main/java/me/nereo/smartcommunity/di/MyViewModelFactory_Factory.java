/*
 * Creates MyViewModelFactory objects, handing each one the map from ViewModel classes to their
 * providers.
 */
package me.nereo.smartcommunity.di;

import android.arch.lifecycle.ViewModel;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class MyViewModelFactory_Factory implements Factory<MyViewModelFactory> {
  /**
   * Wrapping the map in a Provider defers building it until get is called.
   */
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider;

  public MyViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public MyViewModelFactory get() {
    // Nothing is cached here: each get reads the map provider again and builds a new
    // MyViewModelFactory around the result.
    return new MyViewModelFactory(creatorsProvider.get());
  }

  public static Factory<MyViewModelFactory> create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
    return new MyViewModelFactory_Factory(creatorsProvider);
  }
}
