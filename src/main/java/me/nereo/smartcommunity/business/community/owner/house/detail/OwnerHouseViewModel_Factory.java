/*
 * Builds an OwnerHouseViewModel on demand from a CommunityRepo provider and an AppRxSchedulers
 * provider.
 */
package me.nereo.smartcommunity.business.community.owner.house.detail;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.nereo.smartcommunity.data.repo.CommunityRepo;
import me.nereo.smartcommunity.utils.AppRxSchedulers;

public final class OwnerHouseViewModel_Factory implements Factory<OwnerHouseViewModel> {
	private final Provider<CommunityRepo> communityRepoProvider;
	private final Provider<AppRxSchedulers> schedulersProvider;

	public OwnerHouseViewModel_Factory(Provider<CommunityRepo> communityRepoProvider, Provider<AppRxSchedulers> schedulersProvider) {
		this.communityRepoProvider = communityRepoProvider;
		this.schedulersProvider = schedulersProvider;
	}

	@Override
	public OwnerHouseViewModel get() {
		return new OwnerHouseViewModel(communityRepoProvider.get(), schedulersProvider.get());
	}

	/**
	 * Static shortcut for the constructor that returns the Factory interface type.
	 */
	public static Factory<OwnerHouseViewModel> create(Provider<CommunityRepo> communityRepoProvider, Provider<AppRxSchedulers> schedulersProvider) {
		return new OwnerHouseViewModel_Factory(communityRepoProvider, schedulersProvider);
	}
}
