package me.nereo.smartcommunity.di.community.owner.house

import android.arch.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import me.nereo.smartcommunity.business.community.owner.house.OwnerAddHouseViewModel
import me.nereo.smartcommunity.di.ViewModelKey

/**
 * Puts OwnerAddHouseViewModel into the ViewModel map keyed by its class for MyViewModelFactory to
 * build.
 */
@Module
abstract class OwnerAddHouseModule {

    @Binds
    @IntoMap
    @ViewModelKey(OwnerAddHouseViewModel::class)
    abstract fun bindViewModel(viewModel: OwnerAddHouseViewModel): ViewModel
}
