/*
 * Adds CommunityRoomModel to the ViewModel map and generates an injector for RentingRoomFragment.
 * The two bindings are independent of each other.
 */
package me.nereo.smartcommunity.di.community.renting.community

import android.arch.lifecycle.ViewModel

import dagger.Binds
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

import me.nereo.smartcommunity.business.community.renting.community.CommunityRoomModel
import me.nereo.smartcommunity.business.community.renting.community.RentingRoomFragment
import me.nereo.smartcommunity.di.FragmentScoped
import me.nereo.smartcommunity.di.ViewModelKey

@dagger.Module
abstract class CommunityRoomModule {
    /**
     * Binds compiles only if CommunityRoomModel is a subtype of ViewModel, and the entry is keyed
     * by that class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(CommunityRoomModel::class)
    abstract fun bindCommunityRoomModel(viewModel: CommunityRoomModel): ViewModel

    /**
     * RentingRoomFragment gets a FragmentScoped subcomponent whose scoped objects last for one
     * injection.
     */
    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun bindRentingRoomFragment(): RentingRoomFragment
}
