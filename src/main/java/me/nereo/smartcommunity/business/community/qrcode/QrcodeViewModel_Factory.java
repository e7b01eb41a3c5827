/*
 * Produces a new QrcodeViewModel on every get call, built from a CommunityRepo and an
 * AppRxSchedulers fetched from their providers right then. The factory stores only the providers,
 * never a view model, so any caching has to happen in whoever calls get.
 */
package me.nereo.smartcommunity.business.community.qrcode;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.nereo.smartcommunity.data.repo.CommunityRepo;
import me.nereo.smartcommunity.utils.AppRxSchedulers;

public final class QrcodeViewModel_Factory implements Factory<QrcodeViewModel> {
  private final Provider<CommunityRepo> communityRepoProvider;

  private final Provider<AppRxSchedulers> schedulersProvider;

  public QrcodeViewModel_Factory(
      Provider<CommunityRepo> communityRepoProvider,
      Provider<AppRxSchedulers> schedulersProvider) {
    this.communityRepoProvider = communityRepoProvider;
    this.schedulersProvider = schedulersProvider;
  }

  /**
   * The repository provider is read before the schedulers provider, matching the constructor's
   * argument order.
   */
  @Override
  public QrcodeViewModel get() {
    return new QrcodeViewModel(communityRepoProvider.get(), schedulersProvider.get());
  }

  public static Factory<QrcodeViewModel> create(
      Provider<CommunityRepo> communityRepoProvider,
      Provider<AppRxSchedulers> schedulersProvider) {
    return new QrcodeViewModel_Factory(communityRepoProvider, schedulersProvider);
  }
}
