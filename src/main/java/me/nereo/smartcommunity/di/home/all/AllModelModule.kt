/*
 * Contributes AllModelViewModel to the multibound ViewModel map under its class key; for this
 * abstract @Binds to work, Dagger must know how to build AllModelViewModel elsewhere.
 */
package me.nereo.smartcommunity.di.home.all

import android.arch.lifecycle.ViewModel

import dagger.Binds
import dagger.multibindings.IntoMap

import me.nereo.smartcommunity.business.home.models.AllModelViewModel
import me.nereo.smartcommunity.di.ViewModelKey

@dagger.Module
abstract class AllModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(AllModelViewModel::class)
    abstract fun bindViewModel(viewModel: AllModelViewModel): ViewModel
}
