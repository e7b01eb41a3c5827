/*
 * Supplies an OwnerInfoDetailActivity's injected fields from four providers kept in final fields.
 * injectMembers fetches one value per provider. It hands the fragment injectors to the
 * DaggerAppCompatActivity helpers and the account type to the BaseActivity helper, then sets the
 * view-model factory through its own static setter. Superclass fields are filled first and the
 * activity's field last. The providers are never replaced, so the same injector may be applied to
 * any number of activity instances.
 */
package me.nereo.smartcommunity.business.community.owner.info;

import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import me.nereo.smartcommunity.base.BaseActivity_MembersInjector;
import me.nereo.smartcommunity.data.CurrentAccountType;

public final class OwnerInfoDetailActivity_MembersInjector implements MembersInjector<OwnerInfoDetailActivity> {
	private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;
	private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;
	private final Provider<CurrentAccountType> accountTypeProvider;
	/**
	 * The fully qualified android.arch.lifecycle.ViewModelProvider.Factory is the same type as the
	 * imported ViewModelProvider.Factory.
	 */
	private final Provider<android.arch.lifecycle.ViewModelProvider.Factory> viewModelFactoryProvider;

	/**
	 * Arguments must arrive in this order: support fragment injector, framework fragment injector,
	 * account type, view-model factory.
	 */
	public OwnerInfoDetailActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
												   Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
												   Provider<CurrentAccountType> accountTypeProvider,
												   Provider<android.arch.lifecycle.ViewModelProvider.Factory> viewModelFactoryProvider) {
		this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
		this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
		this.accountTypeProvider = accountTypeProvider;
		this.viewModelFactoryProvider = viewModelFactoryProvider;
	}

	public static MembersInjector<OwnerInfoDetailActivity> create(Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
																 Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
																 Provider<CurrentAccountType> accountTypeProvider,
																 Provider<android.arch.lifecycle.ViewModelProvider.Factory> viewModelFactoryProvider) {
		return new OwnerInfoDetailActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, accountTypeProvider, viewModelFactoryProvider);
	}

	@Override
	public void injectMembers(OwnerInfoDetailActivity instance) {
		DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
		DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
		BaseActivity_MembersInjector.injectAccountType(instance, accountTypeProvider.get());
		injectViewModelFactory(instance, viewModelFactoryProvider.get());
	}

	/**
	 * Writes the field directly, so viewModelFactory on OwnerInfoDetailActivity must be visible to
	 * this package; being static, it can run without an injector object.
	 */
	public static void injectViewModelFactory(OwnerInfoDetailActivity instance, android.arch.lifecycle.ViewModelProvider.Factory viewModelFactory) {
		instance.viewModelFactory = viewModelFactory;
	}
}
