/*
 * Supplies a fresh ChatPickViewModel each time get() is called, built from what the schedulers and
 * IM repository providers return at that moment.
 */
package me.nereo.smartcommunity.im.pick;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.nereo.smartcommunity.data.repo.IMRepo;
import me.nereo.smartcommunity.utils.AppRxSchedulers;

public final class ChatPickViewModel_Factory implements Factory<ChatPickViewModel> {
  private final Provider<AppRxSchedulers> schedulersProvider;

  private final Provider<IMRepo> imRepoProvider;

  public ChatPickViewModel_Factory(
      Provider<AppRxSchedulers> schedulersProvider, Provider<IMRepo> imRepoProvider) {
    this.schedulersProvider = schedulersProvider;
    this.imRepoProvider = imRepoProvider;
  }

  @Override
  public ChatPickViewModel get() {
    // The arguments follow constructor order: schedulers first, then the repository.
    return new ChatPickViewModel(schedulersProvider.get(), imRepoProvider.get());
  }

  /**
   * Only wraps the two providers; no view model is created until get() runs.
   */
  public static Factory<ChatPickViewModel> create(
      Provider<AppRxSchedulers> schedulersProvider, Provider<IMRepo> imRepoProvider) {
    return new ChatPickViewModel_Factory(schedulersProvider, imRepoProvider);
  }
}
