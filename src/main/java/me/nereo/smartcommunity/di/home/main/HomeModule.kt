/*
 * Generates a fragment-scoped injector subcomponent for HomeFragment and places HomeViewModel in
 * the ViewModel map under HomeViewModel::class.
 */
package me.nereo.smartcommunity.di.home.main

import android.arch.lifecycle.ViewModel

import dagger.Binds
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

import me.nereo.smartcommunity.business.home.main.HomeFragment
import me.nereo.smartcommunity.business.home.main.HomeViewModel
import me.nereo.smartcommunity.di.FragmentScoped
import me.nereo.smartcommunity.di.ViewModelKey

@dagger.Module
abstract class HomeModule {
    /**
     * Dagger decides which fragment this injector serves from the return type, not from the name
     * bindFragment.
     */
    @ContributesAndroidInjector
    @FragmentScoped
    abstract fun bindFragment(): HomeFragment

    @Binds
    @IntoMap
    @ViewModelKey(HomeViewModel::class)
    abstract fun bindViewModel(viewModel: HomeViewModel): ViewModel

}
