/*
 * Maps the VisitorAddViewModel class to its binding in the ViewModel map multibinding. The entry
 * applies in any component that includes this module.
 */
package me.nereo.smartcommunity.di.community.visitor.add

import android.arch.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import me.nereo.smartcommunity.business.community.visitor.add.VisitorAddViewModel
import me.nereo.smartcommunity.di.ViewModelKey

@Module
abstract class VisitorAddModule {
    @Binds
    @IntoMap
    @ViewModelKey(VisitorAddViewModel::class)
    abstract fun bindViewModel(viewModel: VisitorAddViewModel): ViewModel
}
