/*
 * Wires the owner car list: it generates a fragment-scoped injector for OwnerCarListFragment and
 * binds OwnerCarListViewModel into the ViewModel map.
 */
package me.nereo.smartcommunity.di.community.owner.car.list

import android.arch.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

import me.nereo.smartcommunity.business.community.owner.car.list.OwnerCarListFragment
import me.nereo.smartcommunity.business.community.owner.car.list.OwnerCarListViewModel
import me.nereo.smartcommunity.di.FragmentScoped
import me.nereo.smartcommunity.di.ViewModelKey

@Module
abstract class OwnerCarListModule {

    @ContributesAndroidInjector
    @FragmentScoped
    abstract fun bindOwnerCarListFragment(): OwnerCarListFragment


    @Binds
    @IntoMap
    @ViewModelKey(OwnerCarListViewModel::class)
    abstract fun bindViewModel(viewModel: OwnerCarListViewModel): ViewModel
}
