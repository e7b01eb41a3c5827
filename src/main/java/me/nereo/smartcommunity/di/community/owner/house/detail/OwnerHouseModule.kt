/*
 * Adds OwnerHouseViewModel to the app's ViewModel multibinding map, so it can be looked up by its
 * class.
 */
package me.nereo.smartcommunity.di.community.owner.house.detail

import android.arch.lifecycle.ViewModel

import dagger.Binds
import dagger.multibindings.IntoMap

import me.nereo.smartcommunity.business.community.owner.house.detail.OwnerHouseViewModel
import me.nereo.smartcommunity.di.ViewModelKey

@dagger.Module
abstract class OwnerHouseModule {
    /**
     * Binds only makes OwnerHouseViewModel available as ViewModel, so Dagger must already know how
     * to build OwnerHouseViewModel elsewhere in the graph.
     */
    @Binds
    @IntoMap
    @ViewModelKey(OwnerHouseViewModel::class)
    abstract fun bindOwnerHouseViewModel(viewModel: OwnerHouseViewModel): ViewModel
}
