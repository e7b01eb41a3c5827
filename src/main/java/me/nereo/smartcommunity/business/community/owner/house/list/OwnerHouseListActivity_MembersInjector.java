/*
 * Fills an OwnerHouseListActivity's injected fields from three providers: the support fragment
 * injector, the framework fragment injector and the current account type. All three go through the
 * DaggerAppCompatActivity and BaseActivity helper methods. Unlike the detail and info activity
 * injectors in the same package tree, it takes no view-model factory provider and defines no
 * setter of its own.
 */
package me.nereo.smartcommunity.business.community.owner.house.list;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import me.nereo.smartcommunity.base.BaseActivity_MembersInjector;
import me.nereo.smartcommunity.data.CurrentAccountType;

public final class OwnerHouseListActivity_MembersInjector implements MembersInjector<OwnerHouseListActivity> {
	private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;
	private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;
	private final Provider<CurrentAccountType> accountTypeProvider;

	/**
	 * Only stores the providers; nothing is fetched from them until injectMembers runs.
	 */
	public OwnerHouseListActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
												  Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
												  Provider<CurrentAccountType> accountTypeProvider) {
		this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
		this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
		this.accountTypeProvider = accountTypeProvider;
	}

	/**
	 * Static shortcut for the constructor that exposes only the MembersInjector interface.
	 */
	public static MembersInjector<OwnerHouseListActivity> create(Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
																 Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
																 Provider<CurrentAccountType> accountTypeProvider) {
		return new OwnerHouseListActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, accountTypeProvider);
	}

	@Override
	public void injectMembers(OwnerHouseListActivity instance) {
		DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
		DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
		BaseActivity_MembersInjector.injectAccountType(instance, accountTypeProvider.get());
	}
}
