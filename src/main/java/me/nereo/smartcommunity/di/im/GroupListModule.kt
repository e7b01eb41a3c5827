/*
 * Generates a fragment-scoped injector subcomponent for GroupListFragment and maps
 * GroupListViewModel by its class; ChatPickModule declares the same pair, so this module and that
 * one must go in different components.
 */
package me.nereo.smartcommunity.di.im

import android.arch.lifecycle.ViewModel

import dagger.Binds
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

import me.nereo.smartcommunity.di.FragmentScoped
import me.nereo.smartcommunity.di.ViewModelKey
import me.nereo.smartcommunity.im.contact.GroupListFragment
import me.nereo.smartcommunity.im.contact.GroupListViewModel

@dagger.Module
abstract class GroupListModule {
    @ContributesAndroidInjector
    @FragmentScoped
    abstract fun bindGroupListFragment(): GroupListFragment

    @Binds
    @IntoMap
    @ViewModelKey(GroupListViewModel::class)
    abstract fun bindViewModel(viewModel: GroupListViewModel): ViewModel
}
