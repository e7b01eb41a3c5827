/*
 * Contributes MainViewModel to the multibound ViewModel map, keyed by MainViewModel::class,
 * through one abstract @Binds with no provider code.
 */
package me.nereo.smartcommunity.di.home

import android.arch.lifecycle.ViewModel

import dagger.Binds
import dagger.multibindings.IntoMap

import me.nereo.smartcommunity.business.home.MainViewModel
import me.nereo.smartcommunity.di.ViewModelKey

@dagger.Module
abstract class MainModule {

    @Binds
    @IntoMap
    @ViewModelKey(MainViewModel::class)
    abstract fun bindViewModel(viewModel: MainViewModel): ViewModel
}
