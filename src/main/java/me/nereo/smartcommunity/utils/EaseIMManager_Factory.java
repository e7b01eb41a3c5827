/*
 * Returns a new EaseIMManager from each get() call, while create() always hands out the one shared
 * factory instance.
 */
package me.nereo.smartcommunity.utils;

import dagger.internal.Factory;

public final class EaseIMManager_Factory implements Factory<EaseIMManager> {
  private static final EaseIMManager_Factory INSTANCE = new EaseIMManager_Factory();

  @Override
  public EaseIMManager get() {
    return new EaseIMManager();
  }

  public static Factory<EaseIMManager> create() {
    return INSTANCE;
  }
}
