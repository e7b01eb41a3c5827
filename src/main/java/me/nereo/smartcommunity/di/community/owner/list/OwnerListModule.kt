/*
 * Pairs a ViewModel map entry for OwnerListViewModel with a generated injector for
 * OwnerListFragment. The fragment can then be injected, and OwnerListViewModel can be found in the
 * map by its class.
 */
package me.nereo.smartcommunity.di.community.owner.list

import android.arch.lifecycle.ViewModel

import dagger.Binds
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

import me.nereo.smartcommunity.business.community.owner.list.OwnerListFragment
import me.nereo.smartcommunity.business.community.owner.list.OwnerListViewModel
import me.nereo.smartcommunity.di.FragmentScoped
import me.nereo.smartcommunity.di.ViewModelKey

@dagger.Module
abstract class OwnerListModule {
    /**
     * The entry's key is OwnerListViewModel's class, and the same key may appear only once per
     * component.
     */
    @Binds
    @IntoMap
    @ViewModelKey(OwnerListViewModel::class)
    abstract fun bindOwnerListViewModel(viewModel: OwnerListViewModel): ViewModel

    /**
     * Creates a FragmentScoped subcomponent whose injector fills OwnerListFragment's injected
     * members when it is attached.
     */
    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun bindOwnerListFragment(): OwnerListFragment
}
