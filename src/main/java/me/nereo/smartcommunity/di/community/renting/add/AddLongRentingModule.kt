/*
 * Adds AddLongRentingViewModel to the ViewModel map under its class.
 */
package me.nereo.smartcommunity.di.community.renting.add

import android.arch.lifecycle.ViewModel

import dagger.Binds
import dagger.multibindings.IntoMap

import me.nereo.smartcommunity.business.community.renting.add.long_renting.AddLongRentingViewModel
import me.nereo.smartcommunity.di.ViewModelKey

@dagger.Module
abstract class AddLongRentingModule {
    /**
     * A second entry with the AddLongRentingViewModel key anywhere in the same component would
     * make the build fail.
     */
    @Binds
    @IntoMap
    @ViewModelKey(AddLongRentingViewModel::class)
    abstract fun bindViewModel(viewModel: AddLongRentingViewModel): ViewModel
}
