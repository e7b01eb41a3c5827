/*
 * Generates an injector for OwnerDoorListFragment and adds OwnerDoorListViewModel to the ViewModel
 * map. Putting the fragment binding first changes nothing, because Dagger module methods have no
 * order.
 */
package me.nereo.smartcommunity.di.community.owner.manager

import android.arch.lifecycle.ViewModel

import dagger.Binds
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

import me.nereo.smartcommunity.business.community.owner.manager.OwnerDoorListFragment
import me.nereo.smartcommunity.business.community.owner.manager.OwnerDoorListViewModel
import me.nereo.smartcommunity.di.FragmentScoped
import me.nereo.smartcommunity.di.ViewModelKey

@dagger.Module
abstract class OwnerDoorListModule {
    /**
     * Dagger creates a new FragmentScoped subcomponent for each injection, so scoped instances are
     * not shared between two fragment instances.
     */
    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun bindOwnerDoorListFragment(): OwnerDoorListFragment

    /**
     * Binds only makes OwnerDoorListViewModel available as ViewModel, so Dagger must be able to
     * construct OwnerDoorListViewModel itself.
     */
    @Binds
    @IntoMap
    @ViewModelKey(OwnerDoorListViewModel::class)
    abstract fun bindViewModel(viewModel: OwnerDoorListViewModel): ViewModel
}
