/*
 * Contributes two separate things to the graph: a ViewModel map entry for OwnerHouseListViewModel,
 * and a generated injector for OwnerHouseListFragment. Neither binding depends on the other, and
 * their order in the class has no effect.
 */
package me.nereo.smartcommunity.di.community.owner.house.list

import android.arch.lifecycle.ViewModel

import dagger.Binds
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

import me.nereo.smartcommunity.business.community.owner.house.list.OwnerHouseListFragment
import me.nereo.smartcommunity.business.community.owner.house.list.OwnerHouseListViewModel
import me.nereo.smartcommunity.di.FragmentScoped
import me.nereo.smartcommunity.di.ViewModelKey

@dagger.Module
abstract class OwnerHouseListModule {
    /**
     * The map key is the class passed to ViewModelKey, and if one component gets two entries with
     * the same key, Dagger stops the build with an error.
     */
    @Binds
    @IntoMap
    @ViewModelKey(OwnerHouseListViewModel::class)
    abstract fun bindViewModel(viewModel: OwnerHouseListViewModel): ViewModel

    /**
     * Dagger generates a subcomponent carrying FragmentScoped for this fragment, so scoped objects
     * are shared within one injection of the fragment.
     */
    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun bindOwnerHouseListFragment(): OwnerHouseListFragment
}
