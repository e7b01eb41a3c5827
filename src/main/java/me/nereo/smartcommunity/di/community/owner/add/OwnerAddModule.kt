/*
 * Puts OwnerAddViewModel into the ViewModel map under its own class key for MyViewModelFactory to
 * construct.
 */
package me.nereo.smartcommunity.di.community.owner.add

import android.arch.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import me.nereo.smartcommunity.business.community.owner.add.OwnerAddViewModel
import me.nereo.smartcommunity.di.ViewModelKey

@Module
abstract class OwnerAddModule {

    @Binds
    @IntoMap
    @ViewModelKey(OwnerAddViewModel::class)
    abstract fun bindViewModel(viewModel: OwnerAddViewModel): ViewModel
}
