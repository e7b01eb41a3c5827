/*
 * Contributes UserConfilctViewModel to the multibound ViewModel map, keyed by
 * UserConfilctViewModel::class, through a single abstract @Binds declaration.
 */
package me.nereo.smartcommunity.di.im

import android.arch.lifecycle.ViewModel

import dagger.Binds
import dagger.multibindings.IntoMap

import me.nereo.smartcommunity.di.ViewModelKey
import me.nereo.smartcommunity.im.common.UserConfilctViewModel

@dagger.Module
abstract class UserConflictModule {

    @Binds
    @IntoMap
    @ViewModelKey(UserConfilctViewModel::class)
    abstract fun bindViewModel(viewModel: UserConfilctViewModel): ViewModel

}
