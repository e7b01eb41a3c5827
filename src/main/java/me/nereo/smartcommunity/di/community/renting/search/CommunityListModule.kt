/*
 * Puts CommunityListModel into the ViewModel map multibinding under its own class key. The binding
 * only compiles if CommunityListModel is a ViewModel subtype.
 */
package me.nereo.smartcommunity.di.community.renting.search

import android.arch.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import me.nereo.smartcommunity.business.community.renting.search.CommunityListModel
import me.nereo.smartcommunity.di.ViewModelKey

@Module
abstract class CommunityListModule {

    @Binds
    @IntoMap
    @ViewModelKey(CommunityListModel::class)
    abstract fun bindCommunityListModel(viewModel: CommunityListModel): ViewModel
}
