/*
 * Supplies an OwnerHouseDetailActivity's injected fields from four providers held in final fields
 * that are set once in the constructor. injectMembers asks each provider for one value. The two
 * fragment injectors go through the DaggerAppCompatActivity helpers and the account type goes
 * through the BaseActivity helper. The view-model factory is set by this class itself. Superclass
 * fields are therefore filled before the activity's own field. Because the providers are only
 * read, one injector object can serve many activity instances.
 */
package me.nereo.smartcommunity.business.community.owner.house.detail;

import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import me.nereo.smartcommunity.base.BaseActivity_MembersInjector;
import me.nereo.smartcommunity.data.CurrentAccountType;

public final class OwnerHouseDetailActivity_MembersInjector implements MembersInjector<OwnerHouseDetailActivity> {
	private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;
	private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;
	private final Provider<CurrentAccountType> accountTypeProvider;
	private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

	/**
	 * The argument order here must match the order used by create and expected by whoever builds
	 * this injector.
	 */
	public OwnerHouseDetailActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
													Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
													Provider<CurrentAccountType> accountTypeProvider,
													Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
		this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
		this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
		this.accountTypeProvider = accountTypeProvider;
		this.viewModelFactoryProvider = viewModelFactoryProvider;
	}

	public static MembersInjector<OwnerHouseDetailActivity> create(Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
																   Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
																   Provider<CurrentAccountType> accountTypeProvider,
																   Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
		return new OwnerHouseDetailActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, accountTypeProvider, viewModelFactoryProvider);
	}

	@Override
	public void injectMembers(OwnerHouseDetailActivity instance) {
		DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
		DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
		BaseActivity_MembersInjector.injectAccountType(instance, accountTypeProvider.get());
		injectViewModelFactory(instance, viewModelFactoryProvider.get());
	}

	/**
	 * Assigns the field directly, so viewModelFactory on OwnerHouseDetailActivity must be visible
	 * to this package; being static, it needs no injector object.
	 */
	public static void injectViewModelFactory(OwnerHouseDetailActivity instance, ViewModelProvider.Factory viewModelFactory) {
		instance.viewModelFactory = viewModelFactory;
	}
}
