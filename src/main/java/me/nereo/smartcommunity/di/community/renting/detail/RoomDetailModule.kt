/*
 * Adds RoomDetailViewModel to the ViewModel map under its class.
 */
package me.nereo.smartcommunity.di.community.renting.detail

import android.arch.lifecycle.ViewModel

import dagger.Binds
import dagger.multibindings.IntoMap

import me.nereo.smartcommunity.business.community.renting.detai.RoomDetailViewModel
import me.nereo.smartcommunity.di.ViewModelKey

@dagger.Module
abstract class RoomDetailModule {
    /**
     * Binds only makes RoomDetailViewModel available as ViewModel, so Dagger must know how to
     * build RoomDetailViewModel.
     */
    @Binds
    @IntoMap
    @ViewModelKey(RoomDetailViewModel::class)
    abstract fun bindRoomDetailViewModel(viewModel: RoomDetailViewModel): ViewModel

}
