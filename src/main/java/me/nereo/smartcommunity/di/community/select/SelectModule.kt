/*
 * Adds SelectViewModel to the ViewModel map multibinding, keyed by its class. The entry is
 * available once a component includes this module.
 */
package me.nereo.smartcommunity.di.community.select

import android.arch.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import me.nereo.smartcommunity.business.community.select.SelectViewModel
import me.nereo.smartcommunity.di.ViewModelKey

@Module
abstract class SelectModule {
    @Binds
    @IntoMap
    @ViewModelKey(SelectViewModel::class)
    abstract fun bindLoginViewModel(viewModel: SelectViewModel): ViewModel
}
