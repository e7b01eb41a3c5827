/*
 * Registers the renting home screens with Dagger. Each of the four fragments gets a generated
 * injector subcomponent, and each of the four view models joins the ViewModel map multibinding,
 * keyed by its own class. Nothing here takes effect until a component or parent module includes
 * this module. The fragment subcomponents are children of that component, so they can reach the
 * map entries declared here.
 */
package me.nereo.smartcommunity.di.community.renting.home

import android.arch.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

import me.nereo.smartcommunity.business.community.renting.home.RentingFragment
import me.nereo.smartcommunity.business.community.renting.home.RentingViewModel
import me.nereo.smartcommunity.business.community.renting.home.long_renting.LongRentingFragment
import me.nereo.smartcommunity.business.community.renting.home.long_renting.LongRentingViewModel
import me.nereo.smartcommunity.business.community.renting.home.short_renting.ShortRentingFragment
import me.nereo.smartcommunity.business.community.renting.home.short_renting.ShortRentingViewModel
import me.nereo.smartcommunity.business.community.renting.home.update.UpdateRentingFragment
import me.nereo.smartcommunity.business.community.renting.home.update.UpdateRentingViewModel
import me.nereo.smartcommunity.di.FragmentScoped
import me.nereo.smartcommunity.di.ViewModelKey

@Module
abstract class RentingHomeModule {

    /**
     * Generates a subcomponent under the FragmentScoped scope. It lists no modules, so every
     * binding the fragment needs must come from the parent graph.
     */
    @ContributesAndroidInjector
    @FragmentScoped
    abstract fun bindRentingFragment(): RentingFragment

    @ContributesAndroidInjector
    @FragmentScoped
    abstract fun bindLongRentingFragment(): LongRentingFragment


    @ContributesAndroidInjector
    @FragmentScoped
    abstract fun bindShortRentingFragment(): ShortRentingFragment

    @ContributesAndroidInjector
    @FragmentScoped
    abstract fun bindUpdateRentingFragment(): UpdateRentingFragment

    /**
     * Dagger never calls this method. It reuses RentingViewModel's own binding as a ViewModel
     * value, so that type must be injectable, for example through an Inject constructor.
     */
    @Binds
    @IntoMap
    @ViewModelKey(RentingViewModel::class)
    abstract fun bindRentingViewModel(viewModel: RentingViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(LongRentingViewModel::class)
    abstract fun bindLongRentingViewModel(viewModel: LongRentingViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ShortRentingViewModel::class)
    abstract fun bindShortRentingViewModel(viewModel: ShortRentingViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(UpdateRentingViewModel::class)
    abstract fun bindUpdateRentingViewModel(viewModel: UpdateRentingViewModel): ViewModel
}
