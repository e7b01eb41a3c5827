/*
 * Returns a new HMSPushManager from each get() call, while create() always hands out the one
 * shared factory instance.
 */
package me.nereo.smartcommunity.utils;

import dagger.internal.Factory;

public final class HMSPushManager_Factory implements Factory<HMSPushManager> {
  private static final HMSPushManager_Factory INSTANCE = new HMSPushManager_Factory();

  @Override
  public HMSPushManager get() {
    return new HMSPushManager();
  }

  public static Factory<HMSPushManager> create() {
    return INSTANCE;
  }
}
