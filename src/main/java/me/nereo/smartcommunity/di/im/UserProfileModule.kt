/*
 * Contributes UserProfileViewModel to the multibound ViewModel map keyed by
 * UserProfileViewModel::class; Dagger must already know how to build UserProfileViewModel for this
 * @Binds to compile.
 */
package me.nereo.smartcommunity.di.im

import android.arch.lifecycle.ViewModel

import dagger.Binds
import dagger.multibindings.IntoMap

import me.nereo.smartcommunity.di.ViewModelKey
import me.nereo.smartcommunity.im.user.UserProfileViewModel

@dagger.Module
abstract class UserProfileModule {

    @Binds
    @IntoMap
    @ViewModelKey(UserProfileViewModel::class)
    abstract fun bindViewModel(viewModel: UserProfileViewModel): ViewModel
}
