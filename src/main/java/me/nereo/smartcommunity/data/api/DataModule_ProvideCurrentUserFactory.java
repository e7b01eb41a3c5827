/*
 * Supplies the CurrentAccountType by calling the module's provideCurrentUser with a MyPreferences
 * and an AppRxSchedulers from two providers. No value is kept here: each get() fetches both
 * arguments and calls the module afresh. Whether callers share one account object therefore
 * depends on the module method or on any scoping applied outside this class.
 */
package me.nereo.smartcommunity.data.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.nereo.smartcommunity.data.CurrentAccountType;
import me.nereo.smartcommunity.setting.MyPreferences;
import me.nereo.smartcommunity.utils.AppRxSchedulers;

public final class DataModule_ProvideCurrentUserFactory
    implements Factory<CurrentAccountType> {
  private final DataModule module;

  private final Provider<MyPreferences> preferencesProvider;

  private final Provider<AppRxSchedulers> schedulersProvider;

  public DataModule_ProvideCurrentUserFactory(
      DataModule module,
      Provider<MyPreferences> preferencesProvider,
      Provider<AppRxSchedulers> schedulersProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
    this.schedulersProvider = schedulersProvider;
  }

  /**
   * Preferences are fetched before schedulers, matching the module's parameter order; a null from
   * the module becomes a NullPointerException carrying the message below.
   */
  @Override
  public CurrentAccountType get() {
    return Preconditions.checkNotNull(
        module.provideCurrentUser(preferencesProvider.get(), schedulersProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CurrentAccountType> create(
      DataModule module,
      Provider<MyPreferences> preferencesProvider,
      Provider<AppRxSchedulers> schedulersProvider) {
    return new DataModule_ProvideCurrentUserFactory(
        module, preferencesProvider, schedulersProvider);
  }
}
