/*
 * Registers OwnerInfoViewModel in the ViewModel map under its own class.
 */
package me.nereo.smartcommunity.di.community.owner.info

import android.arch.lifecycle.ViewModel

import dagger.Binds
import dagger.multibindings.IntoMap

import me.nereo.smartcommunity.business.community.owner.info.OwnerInfoViewModel
import me.nereo.smartcommunity.di.ViewModelKey

@dagger.Module
abstract class OwnerInfoDetailModule {
    /**
     * Dagger matches bindings on types and the ViewModelKey only, so this method's name has no
     * effect on which entry is made.
     */
    @Binds
    @IntoMap
    @ViewModelKey(OwnerInfoViewModel::class)
    abstract fun bindOwnerListViewModel(viewModel: OwnerInfoViewModel): ViewModel
}
