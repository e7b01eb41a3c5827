/*
 * Generates a fragment-scoped injector subcomponent for GroupInfoFragment and contributes
 * GroupInfoViewModel to the ViewModel map under its class key, so the fragment's injector inherits
 * that entry from the installing component.
 */
package me.nereo.smartcommunity.di.im

import android.arch.lifecycle.ViewModel

import dagger.Binds
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

import me.nereo.smartcommunity.di.FragmentScoped
import me.nereo.smartcommunity.di.ViewModelKey
import me.nereo.smartcommunity.im.group.detail.GroupInfoFragment
import me.nereo.smartcommunity.im.group.detail.GroupInfoViewModel

@dagger.Module
abstract class GroupInfoModule {

    @ContributesAndroidInjector
    @FragmentScoped
    abstract fun bindGroupInfoFragment(): GroupInfoFragment

    @Binds
    @IntoMap
    @ViewModelKey(GroupInfoViewModel::class)
    abstract fun bindViewModel(viewModel: GroupInfoViewModel): ViewModel

}
