/*
 * Puts OwnerAddCarViewModel into the ViewModel map under its class key so MyViewModelFactory can
 * create it.
 */
package me.nereo.smartcommunity.di.community.owner.car

import android.arch.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import me.nereo.smartcommunity.business.community.owner.car.OwnerAddCarViewModel
import me.nereo.smartcommunity.di.ViewModelKey

@Module
abstract class OwnerAddCarModule {

    @Binds
    @IntoMap
    @ViewModelKey(OwnerAddCarViewModel::class)
    abstract fun bindViewModel(viewModel: OwnerAddCarViewModel): ViewModel
}
