/*
 * Builds an OwnerHouseListViewModel on demand from a CommunityRepo provider and an AppRxSchedulers
 * provider.
 */
package me.nereo.smartcommunity.business.community.owner.house.list;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.nereo.smartcommunity.data.repo.CommunityRepo;
import me.nereo.smartcommunity.utils.AppRxSchedulers;

public final class OwnerHouseListViewModel_Factory implements Factory<OwnerHouseListViewModel> {
	private final Provider<CommunityRepo> communityRepoProvider;
	private final Provider<AppRxSchedulers> schedulersProvider;

	public OwnerHouseListViewModel_Factory(Provider<CommunityRepo> communityRepoProvider, Provider<AppRxSchedulers> schedulersProvider) {
		this.communityRepoProvider = communityRepoProvider;
		this.schedulersProvider = schedulersProvider;
	}

	@Override
	public OwnerHouseListViewModel get() {
		return new OwnerHouseListViewModel(communityRepoProvider.get(), schedulersProvider.get());
	}

	/**
	 * Static shortcut for the constructor, typed as the Factory interface so callers never see
	 * this class.
	 */
	public static Factory<OwnerHouseListViewModel> create(Provider<CommunityRepo> communityRepoProvider, Provider<AppRxSchedulers> schedulersProvider) {
		return new OwnerHouseListViewModel_Factory(communityRepoProvider, schedulersProvider);
	}
}
