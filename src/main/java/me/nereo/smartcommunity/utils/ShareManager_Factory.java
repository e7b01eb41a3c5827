package me.nereo.smartcommunity.utils;

import dagger.internal.Factory;

public final class ShareManager_Factory implements Factory<ShareManager> {
  /**
   * Has no dependencies, so one factory instance is shared. Each get() still creates a new
   * ShareManager.
   */
  private static final ShareManager_Factory INSTANCE = new ShareManager_Factory();

  @Override
  public ShareManager get() {
    return new ShareManager();
  }

  public static Factory<ShareManager> create() {
    return INSTANCE;
  }
}
