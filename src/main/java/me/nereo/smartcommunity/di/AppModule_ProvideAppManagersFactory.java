/*
 * Supplies AppManagers by delegating to AppModule.provideAppManagers. On each request it passes in
 * a CrashReportManager and a WebViewCacheManager taken from their providers. The factory stores
 * only the module and the two providers, so each get call runs the module method again.
 */
package me.nereo.smartcommunity.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.nereo.smartcommunity.utils.AppManagers;
import me.nereo.smartcommunity.utils.CrashReportManager;
import me.nereo.smartcommunity.utils.WebViewCacheManager;

public final class AppModule_ProvideAppManagersFactory implements Factory<AppManagers> {
  private final AppModule module;

  private final Provider<CrashReportManager> crashReportManagerProvider;

  private final Provider<WebViewCacheManager> webViewCacheManagerProvider;

  public AppModule_ProvideAppManagersFactory(
      AppModule module,
      Provider<CrashReportManager> crashReportManagerProvider,
      Provider<WebViewCacheManager> webViewCacheManagerProvider) {
    this.module = module;
    this.crashReportManagerProvider = crashReportManagerProvider;
    this.webViewCacheManagerProvider = webViewCacheManagerProvider;
  }

  @Override
  public AppManagers get() {
    // Both providers are read, crash report first, before the module method runs. A null result is
    // rejected with a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideAppManagers(
            crashReportManagerProvider.get(), webViewCacheManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * A static alternative to the constructor, taking the same three arguments.
   */
  public static Factory<AppManagers> create(
      AppModule module,
      Provider<CrashReportManager> crashReportManagerProvider,
      Provider<WebViewCacheManager> webViewCacheManagerProvider) {
    return new AppModule_ProvideAppManagersFactory(
        module, crashReportManagerProvider, webViewCacheManagerProvider);
  }
}
