/*
 * Wires the landlord list screen: it generates an injector for LandlordListFragment and adds
 * LandlordListViewModel to the ViewModel map.
 */
package me.nereo.smartcommunity.di.community.landlord.list

import android.arch.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

import me.nereo.smartcommunity.business.community.landlord.list.LandlordListFragment
import me.nereo.smartcommunity.business.community.landlord.list.LandlordListViewModel
import me.nereo.smartcommunity.di.FragmentScoped
import me.nereo.smartcommunity.di.ViewModelKey

/**
 * 房主列表相关注入配置
 */

@Module
abstract class LandlordListModule {


    @ContributesAndroidInjector
    @FragmentScoped
    abstract fun bindLandlordListFragment(): LandlordListFragment


    /**
     * The class key must match the class the fragment requests from the factory.
     */
    @Binds
    @IntoMap
    @ViewModelKey(LandlordListViewModel::class)
    abstract fun bindViewModel(viewModel: LandlordListViewModel): ViewModel
}
