/*
 * Fills an OwnerHouseListFragment with a child-fragment injector through the DaggerFragment helper
 * and with a view-model factory that it assigns itself.
 */
package me.nereo.smartcommunity.business.community.owner.house.list;

import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class OwnerHouseListFragment_MembersInjector implements MembersInjector<OwnerHouseListFragment> {
	private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;
	private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

	/**
	 * The child-fragment provider comes first here and in create, matching the order injectMembers
	 * sets the fields.
	 */
	public OwnerHouseListFragment_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
												  Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
		this.childFragmentInjectorProvider = childFragmentInjectorProvider;
		this.viewModelFactoryProvider = viewModelFactoryProvider;
	}

	public static MembersInjector<OwnerHouseListFragment> create(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
																 Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
		return new OwnerHouseListFragment_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider);
	}

	@Override
	public void injectMembers(OwnerHouseListFragment instance) {
		DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
		injectViewModelFactory(instance, viewModelFactoryProvider.get());
	}

	/**
	 * Direct assignment means viewModelFactory on OwnerHouseListFragment must not be private;
	 * being static, this setter needs no injector object.
	 */
	public static void injectViewModelFactory(OwnerHouseListFragment instance, ViewModelProvider.Factory viewModelFactory) {
		instance.viewModelFactory = viewModelFactory;
	}
}
