/*
 * Creates a MyPreferences from a Gson and a SharedPreferences, each taken from its provider only
 * when get is called. Every get builds a new MyPreferences; create is a static equivalent of the
 * constructor.
 */
package me.nereo.smartcommunity.setting;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyPreferences_Factory implements Factory<MyPreferences> {
  private final Provider<Gson> gsonProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public MyPreferences_Factory(
      Provider<Gson> gsonProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    this.gsonProvider = gsonProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public MyPreferences get() {
    // Gson is passed before SharedPreferences, in the order of the MyPreferences constructor. A
    // null provider fails here rather than at construction.
    return new MyPreferences(gsonProvider.get(), sharedPreferencesProvider.get());
  }

  public static Factory<MyPreferences> create(
      Provider<Gson> gsonProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new MyPreferences_Factory(gsonProvider, sharedPreferencesProvider);
  }
}
