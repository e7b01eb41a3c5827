/*
 * Gives HelpFragment and FaultListFragment separate fragment-scoped injector subcomponents and
 * maps HelpHomeViewModel by its class; as children of the installing component, both subcomponents
 * can reach that map entry.
 */
package me.nereo.smartcommunity.di.help

import android.arch.lifecycle.ViewModel

import dagger.Binds
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

import me.nereo.smartcommunity.business.help.FaultListFragment
import me.nereo.smartcommunity.business.help.HelpFragment
import me.nereo.smartcommunity.business.help.HelpHomeViewModel
import me.nereo.smartcommunity.di.FragmentScoped
import me.nereo.smartcommunity.di.ViewModelKey

@dagger.Module
abstract class HelpHomeModule {

    @ContributesAndroidInjector
    @FragmentScoped
    abstract fun helpFragment(): HelpFragment

    /**
     * Binding HelpHomeViewModel again in the same component would be a duplicate map key.
     */
    @Binds
    @IntoMap
    @ViewModelKey(HelpHomeViewModel::class)
    abstract fun bindViewModel(viewModel: HelpHomeViewModel):ViewModel

    @ContributesAndroidInjector
    @FragmentScoped
    abstract fun faultListFragment(): FaultListFragment
}
