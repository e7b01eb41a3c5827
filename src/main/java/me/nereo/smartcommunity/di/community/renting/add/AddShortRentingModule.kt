/*
 * Adds AddLongShortRentingViewModel to the ViewModel map under its class.
 */
package me.nereo.smartcommunity.di.community.renting.add

import android.arch.lifecycle.ViewModel

import dagger.Binds
import dagger.multibindings.IntoMap

import me.nereo.smartcommunity.business.community.renting.add.short_renting.AddLongShortRentingViewModel
import me.nereo.smartcommunity.di.ViewModelKey

@dagger.Module
abstract class AddShortRentingModule {
    /**
     * The parameter name has no effect: Dagger resolves the binding from the parameter type only.
     */
    @Binds
    @IntoMap
    @ViewModelKey(AddLongShortRentingViewModel::class)
    abstract fun bindViewModel(viewModelLong: AddLongShortRentingViewModel): ViewModel
}
