/*
 * Puts AddLandLordViewModel into the ViewModel map under its own class key, so MyViewModelFactory
 * can create it on request.
 */
package me.nereo.smartcommunity.di.community.landlord.add

import android.arch.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import me.nereo.smartcommunity.business.community.landlord.add.AddLandLordViewModel
import me.nereo.smartcommunity.di.ViewModelKey

@Module
abstract class AddLandlordModule {

    @Binds
    @IntoMap
    @ViewModelKey(AddLandLordViewModel::class)
    abstract fun bindViewModel(viewModel: AddLandLordViewModel): ViewModel
}
