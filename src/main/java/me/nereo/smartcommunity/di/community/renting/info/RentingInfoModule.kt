/*
 * Adds RentingDetailViewModel to the ViewModel map multibinding under its own class key. The entry
 * exists only in a component that includes this module.
 */
package me.nereo.smartcommunity.di.community.renting.info

import android.arch.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import me.nereo.smartcommunity.business.community.renting.info.RentingDetailViewModel
import me.nereo.smartcommunity.di.ViewModelKey

@Module
abstract class RentingInfoModule {

    @Binds
    @IntoMap
    @ViewModelKey(RentingDetailViewModel::class)
    abstract fun bindViewModel(viewModel: RentingDetailViewModel): ViewModel
}
