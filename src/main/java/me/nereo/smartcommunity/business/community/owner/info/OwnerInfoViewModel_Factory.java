/*
 * Builds an OwnerInfoViewModel on demand from a CommunityRepo provider and an AppRxSchedulers
 * provider.
 */
package me.nereo.smartcommunity.business.community.owner.info;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.nereo.smartcommunity.data.repo.CommunityRepo;
import me.nereo.smartcommunity.utils.AppRxSchedulers;

public final class OwnerInfoViewModel_Factory implements Factory<OwnerInfoViewModel> {
	private final Provider<CommunityRepo> communityRepoProvider;
	private final Provider<AppRxSchedulers> schedulersProvider;

	public OwnerInfoViewModel_Factory(Provider<CommunityRepo> communityRepoProvider, Provider<AppRxSchedulers> schedulersProvider) {
		this.communityRepoProvider = communityRepoProvider;
		this.schedulersProvider = schedulersProvider;
	}

	@Override
	public OwnerInfoViewModel get() {
		return new OwnerInfoViewModel(communityRepoProvider.get(), schedulersProvider.get());
	}

	/**
	 * Static shortcut for the constructor that returns the Factory interface type.
	 */
	public static Factory<OwnerInfoViewModel> create(Provider<CommunityRepo> communityRepoProvider, Provider<AppRxSchedulers> schedulersProvider) {
		return new OwnerInfoViewModel_Factory(communityRepoProvider, schedulersProvider);
	}
}
