/*
 * Generates a fragment-scoped injector subcomponent for MeFragment and places MeViewModel in the
 * ViewModel map under MeViewModel::class.
 */
package me.nereo.smartcommunity.di.home.me

import android.arch.lifecycle.ViewModel

import dagger.Binds
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

import me.nereo.smartcommunity.business.home.me.MeFragment
import me.nereo.smartcommunity.business.home.me.MeViewModel
import me.nereo.smartcommunity.di.FragmentScoped
import me.nereo.smartcommunity.di.ViewModelKey

@dagger.Module
abstract class MeModule {
    @ContributesAndroidInjector
    @FragmentScoped
    abstract fun bindFragment(): MeFragment

    @Binds
    @IntoMap
    @ViewModelKey(MeViewModel::class)
    abstract fun bindViewModel(viewModel: MeViewModel):ViewModel

}
