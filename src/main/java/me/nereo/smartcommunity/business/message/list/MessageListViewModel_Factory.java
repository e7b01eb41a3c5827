/*
 * Creates a fresh MessageListViewModel on each get(), pulling a MessageRepo and AppRxSchedulers
 * from its providers at call time; it follows the same pattern as the message-detail factory.
 */
package me.nereo.smartcommunity.business.message.list;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.nereo.smartcommunity.data.repo.MessageRepo;
import me.nereo.smartcommunity.utils.AppRxSchedulers;

public final class MessageListViewModel_Factory implements Factory<MessageListViewModel> {
  private final Provider<MessageRepo> messageRepoProvider;

  private final Provider<AppRxSchedulers> schedulersProvider;

  public MessageListViewModel_Factory(Provider<MessageRepo> messageRepoProvider,
      Provider<AppRxSchedulers> schedulersProvider) {
    this.messageRepoProvider = messageRepoProvider;
    this.schedulersProvider = schedulersProvider;
  }

  /**
   * No instance is kept, so repeated calls return distinct view models.
   */
  @Override
  public MessageListViewModel get() {
    return new MessageListViewModel(messageRepoProvider.get(), schedulersProvider.get());
  }

  /**
   * Equivalent to calling the constructor; the providers are not checked for null.
   */
  public static Factory<MessageListViewModel> create(Provider<MessageRepo> messageRepoProvider,
      Provider<AppRxSchedulers> schedulersProvider) {
    return new MessageListViewModel_Factory(messageRepoProvider, schedulersProvider);
  }
}
