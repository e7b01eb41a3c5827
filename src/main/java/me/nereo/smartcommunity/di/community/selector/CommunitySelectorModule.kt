/*
 * Wires the community selector screens into Dagger. Both list fragments get their own generated
 * injector subcomponent scoped with FragmentScoped. A single CommunitySelectorViewModel entry goes
 * into the ViewModel map multibinding, so both fragments resolve the same map key from the parent
 * graph.
 */
package me.nereo.smartcommunity.di.community.selector

import android.arch.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

import me.nereo.smartcommunity.business.community.selector.CommunityListFragment
import me.nereo.smartcommunity.business.community.selector.CommunityListShowDistanceFragment
import me.nereo.smartcommunity.business.community.selector.CommunitySelectorViewModel
import me.nereo.smartcommunity.di.FragmentScoped
import me.nereo.smartcommunity.di.ViewModelKey

@Module
abstract class CommunitySelectorModule {

    @ContributesAndroidInjector
    @FragmentScoped
    abstract fun bindFragment(): CommunityListFragment

    /**
     * Generates a separate subcomponent, so this fragment is injected independently of
     * CommunityListFragment.
     */
    @ContributesAndroidInjector
    @FragmentScoped
    abstract fun bindShowDistanceFragment(): CommunityListShowDistanceFragment

    @Binds
    @IntoMap
    @ViewModelKey(CommunitySelectorViewModel::class)
    abstract fun bindCommunitySelectorViewModel(viewModel: CommunitySelectorViewModel): ViewModel

}
