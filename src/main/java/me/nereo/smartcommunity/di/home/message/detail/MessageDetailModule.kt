/*
 * Contributes MessageDetailViewModel to the multibound ViewModel map under its class key; no
 * fragment injector is declared, so the installing component gains only this map entry.
 */
package me.nereo.smartcommunity.di.home.message.detail

import android.arch.lifecycle.ViewModel

import dagger.Binds
import dagger.multibindings.IntoMap

import me.nereo.smartcommunity.business.home.message.detail.MessageDetailViewModel
import me.nereo.smartcommunity.di.ViewModelKey

@dagger.Module
abstract class MessageDetailModule {


    @Binds
    @IntoMap
    @ViewModelKey(MessageDetailViewModel::class)
    abstract fun bindViewModel(viewModel: MessageDetailViewModel):ViewModel
}
