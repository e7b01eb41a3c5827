/*
 * Puts LandlordHouseViewModel into the ViewModel map keyed by its class, letting
 * MyViewModelFactory build it with its injected dependencies.
 */
package me.nereo.smartcommunity.di.community.landlord.house

import android.arch.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import me.nereo.smartcommunity.business.community.landlord.house.LandlordHouseViewModel
import me.nereo.smartcommunity.di.ViewModelKey

/**
 * 房主房产列表
 */

@Module
abstract class LandlordHouseModule {

    @Binds
    @IntoMap
    @ViewModelKey(LandlordHouseViewModel::class)
    abstract fun bindLandlordHouseViewModel(viewModel: LandlordHouseViewModel): ViewModel

}
