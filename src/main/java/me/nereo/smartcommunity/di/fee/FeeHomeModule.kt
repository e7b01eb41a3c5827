/*
 * Registers FeeListFragment with the Android injector through a generated, fragment-scoped
 * subcomponent, and adds FeeHomeViewModel to the ViewModel map keyed by its class.
 */
package me.nereo.smartcommunity.di.fee

import android.arch.lifecycle.ViewModel

import dagger.Binds
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

import me.nereo.smartcommunity.business.fee.FeeHomeViewModel
import me.nereo.smartcommunity.business.fee.FeeListFragment
import me.nereo.smartcommunity.di.FragmentScoped
import me.nereo.smartcommunity.di.ViewModelKey

@dagger.Module
abstract class FeeHomeModule {

    @ContributesAndroidInjector
    @FragmentScoped
    abstract fun feeListFragment(): FeeListFragment

    /**
     * This is a binding only, so Dagger must be able to construct FeeHomeViewModel itself.
     */
    @Binds
    @IntoMap
    @ViewModelKey(FeeHomeViewModel::class)
    abstract fun bindViewModel(viewModel: FeeHomeViewModel): ViewModel
}
