/*
 * Contributes one entry to the ViewModel map multibinding, mapping the RentingReletViewModel class
 * to that view model's binding. The entry applies wherever this module is included.
 */
package me.nereo.smartcommunity.di.community.renting.relet

import android.arch.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import me.nereo.smartcommunity.business.community.renting.relet.RentingReletViewModel
import me.nereo.smartcommunity.di.ViewModelKey

@Module
abstract class RentingReletModule {

    @Binds
    @IntoMap
    @ViewModelKey(RentingReletViewModel::class)
    abstract fun bindViewModel(viewModel: RentingReletViewModel): ViewModel
}
