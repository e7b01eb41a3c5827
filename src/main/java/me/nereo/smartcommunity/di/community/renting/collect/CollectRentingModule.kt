/*
 * Wires four ViewModels into the ViewModel map and generates injectors for four fragments. The
 * ViewModels are CollectRentingViewModel, RentingPaymentViewModel,
 * RentingRegistrationDetailViewModel and RentingRegistrationViewModel. The fragments are
 * CollectRentingFragment, RentingPaymentListFragment, RentingRegistrationFragment and
 * RentingHistoryFragment. Map entries and fragment injectors are mixed together here, but Dagger
 * ignores the order of module methods.
 */
package me.nereo.smartcommunity.di.community.renting.collect

import android.arch.lifecycle.ViewModel

import dagger.Binds
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

import me.nereo.smartcommunity.business.community.renting.collect.CollectRentingFragment
import me.nereo.smartcommunity.business.community.renting.collect.CollectRentingViewModel
import me.nereo.smartcommunity.business.community.renting.collect.RentingHistoryFragment
import me.nereo.smartcommunity.business.community.renting.collect.RentingRegistrationDetailViewModel
import me.nereo.smartcommunity.business.community.renting.collect.RentingRegistrationFragment
import me.nereo.smartcommunity.business.community.renting.collect.RentingRegistrationViewModel
import me.nereo.smartcommunity.business.community.renting.payment.RentingPaymentListFragment
import me.nereo.smartcommunity.business.community.renting.payment.RentingPaymentViewModel
import me.nereo.smartcommunity.di.FragmentScoped
import me.nereo.smartcommunity.di.ViewModelKey

@dagger.Module
abstract class CollectRentingModule {
    /**
     * The key is CollectRentingViewModel's class, and it must be unique among all map entries in
     * the component.
     */
    @Binds
    @IntoMap
    @ViewModelKey(CollectRentingViewModel::class)
    abstract fun bindCollectRentingViewModel(viewModel: CollectRentingViewModel): ViewModel

    /**
     * RentingPaymentListFragment gets a FragmentScoped subcomponent of its own.
     */
    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun bindRentingPaymentListFragment(): RentingPaymentListFragment

    /**
     * RentingPaymentViewModel comes from the payment package but is still registered here, so the
     * entry is present wherever this module is installed.
     */
    @Binds
    @IntoMap
    @ViewModelKey(RentingPaymentViewModel::class)
    abstract fun bindRentingPaymentViewModel(viewModel: RentingPaymentViewModel): ViewModel

    /**
     * Registered on its own key, separate from RentingRegistrationViewModel, so a lookup by either
     * class gets its own binding.
     */
    @Binds
    @IntoMap
    @ViewModelKey(RentingRegistrationDetailViewModel::class)
    abstract fun bindRentingRegistrationDetailViewModel(viewModel: RentingRegistrationDetailViewModel): ViewModel

    /**
     * RentingRegistrationFragment gets a FragmentScoped subcomponent of its own.
     */
    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun bindRentingRegistrationFragment(): RentingRegistrationFragment

    /**
     * Binds only makes RentingRegistrationViewModel available as ViewModel, so Dagger must be able
     * to build RentingRegistrationViewModel elsewhere.
     */
    @Binds
    @IntoMap
    @ViewModelKey(RentingRegistrationViewModel::class)
    abstract fun bindRentingRegistrationViewModel(viewModel: RentingRegistrationViewModel): ViewModel


    /**
     * CollectRentingFragment gets a FragmentScoped subcomponent of its own.
     */
    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun bindCollectRentingFragment(): CollectRentingFragment

    /**
     * RentingHistoryFragment gets a FragmentScoped subcomponent of its own.
     */
    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun bindRentingHistoryFragment(): RentingHistoryFragment
}
