/*
 * Builds a new MessageDetailViewModel on every get() call, taking a MessageRepo and
 * AppRxSchedulers from the stored providers at that moment; the constructor and create only record
 * the providers.
 */
package me.nereo.smartcommunity.business.home.message.detail;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.nereo.smartcommunity.data.repo.MessageRepo;
import me.nereo.smartcommunity.utils.AppRxSchedulers;

public final class MessageDetailViewModel_Factory implements Factory<MessageDetailViewModel> {
  private final Provider<MessageRepo> messageRepoProvider;

  private final Provider<AppRxSchedulers> schedulersProvider;

  public MessageDetailViewModel_Factory(Provider<MessageRepo> messageRepoProvider,
      Provider<AppRxSchedulers> schedulersProvider) {
    this.messageRepoProvider = messageRepoProvider;
    this.schedulersProvider = schedulersProvider;
  }

  /**
   * Argument order follows the MessageDetailViewModel constructor: repository first, schedulers
   * second.
   */
  @Override
  public MessageDetailViewModel get() {
    return new MessageDetailViewModel(messageRepoProvider.get(), schedulersProvider.get());
  }

  public static Factory<MessageDetailViewModel> create(Provider<MessageRepo> messageRepoProvider,
      Provider<AppRxSchedulers> schedulersProvider) {
    return new MessageDetailViewModel_Factory(messageRepoProvider, schedulersProvider);
  }
}
