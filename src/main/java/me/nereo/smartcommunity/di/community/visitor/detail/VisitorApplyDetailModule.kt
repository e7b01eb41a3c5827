/*
 * Registers VisitorApplyDetailViewModel in the ViewModel map multibinding under its own class key.
 * A duplicate key anywhere in the same graph is a compile-time error.
 */
package me.nereo.smartcommunity.di.community.visitor.detail

import android.arch.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import me.nereo.smartcommunity.business.community.visitor.detail.VisitorApplyDetailViewModel
import me.nereo.smartcommunity.di.ViewModelKey

@Module
abstract class VisitorApplyDetailModule {

    @Binds
    @IntoMap
    @ViewModelKey(VisitorApplyDetailViewModel::class)
    abstract fun bindProfileViewModel(viewModel: VisitorApplyDetailViewModel): ViewModel
}
