/*
 * Returns a new WebViewCacheManager from each get() call, while create() always hands out the
 * single static factory instance.
 */
package me.nereo.smartcommunity.utils;

import dagger.internal.Factory;

public final class WebViewCacheManager_Factory implements Factory<WebViewCacheManager> {
  private static final WebViewCacheManager_Factory INSTANCE = new WebViewCacheManager_Factory();

  @Override
  public WebViewCacheManager get() {
    return new WebViewCacheManager();
  }

  public static Factory<WebViewCacheManager> create() {
    return INSTANCE;
  }
}
