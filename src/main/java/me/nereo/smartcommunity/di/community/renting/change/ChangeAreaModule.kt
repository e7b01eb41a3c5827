/*
 * Adds ChangeAreaModel to the ViewModel map under its own class.
 */
package me.nereo.smartcommunity.di.community.renting.change

import android.arch.lifecycle.ViewModel

import dagger.Binds
import dagger.multibindings.IntoMap

import me.nereo.smartcommunity.business.community.renting.change.ChangeAreaModel
import me.nereo.smartcommunity.di.ViewModelKey

@dagger.Module
abstract class ChangeAreaModule {
    /**
     * Binds compiles only if ChangeAreaModel is a subtype of ViewModel, because Binds needs the
     * parameter type to be assignable to the return type.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ChangeAreaModel::class)
    abstract fun bindChangeAreaModel(viewModel: ChangeAreaModel): ViewModel
}
