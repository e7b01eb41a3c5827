/*
 * Returns a new MiPushManager from each get() call, while create() always hands out the one shared
 * factory instance.
 */
package me.nereo.smartcommunity.utils;

import dagger.internal.Factory;

public final class MiPushManager_Factory implements Factory<MiPushManager> {
  private static final MiPushManager_Factory INSTANCE = new MiPushManager_Factory();

  @Override
  public MiPushManager get() {
    return new MiPushManager();
  }

  public static Factory<MiPushManager> create() {
    return INSTANCE;
  }
}
