/*
 * Adds FeePayedViewModel to the graph's ViewModel map under its class key and generates a
 * fragment-scoped injector subcomponent for FeePayedListFragment; the two declarations are
 * independent, so their order does not matter.
 */
package me.nereo.smartcommunity.di.fee

import android.arch.lifecycle.ViewModel

import dagger.Binds
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

import me.nereo.smartcommunity.business.fee.FeePayedListFragment
import me.nereo.smartcommunity.business.fee.FeePayedViewModel
import me.nereo.smartcommunity.di.FragmentScoped
import me.nereo.smartcommunity.di.ViewModelKey

@dagger.Module
abstract  class FeePayedModule {

    @Binds
    @IntoMap
    @ViewModelKey(FeePayedViewModel::class)
    abstract fun bindViewModel(viewModel: FeePayedViewModel): ViewModel

    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun feePayedListFragment(): FeePayedListFragment

}
