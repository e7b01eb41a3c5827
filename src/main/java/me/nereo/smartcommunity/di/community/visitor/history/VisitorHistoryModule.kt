/*
 * Gives the visitor history fragment a generated injector subcomponent with the FragmentScoped
 * scope. VisitorHistoryViewModel is added to the ViewModel map multibinding, keyed by its class.
 */
package me.nereo.smartcommunity.di.community.visitor.history

import android.arch.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

import me.nereo.smartcommunity.business.community.visitor.history.VisitorHistoryFragment
import me.nereo.smartcommunity.business.community.visitor.history.VisitorHistoryViewModel
import me.nereo.smartcommunity.di.FragmentScoped
import me.nereo.smartcommunity.di.ViewModelKey

@Module
abstract class VisitorHistoryModule {

    /**
     * Binds no modules of its own, so the fragment's dependencies come from the including
     * component.
     */
    @ContributesAndroidInjector
    @FragmentScoped
    abstract fun bindVisitorHistoryFragment(): VisitorHistoryFragment

    @Binds
    @IntoMap
    @ViewModelKey(VisitorHistoryViewModel::class)
    abstract fun bindViewModel(viewModel: VisitorHistoryViewModel): ViewModel
}
