/*
 * Gives the my-renting fragment a generated injector subcomponent scoped with FragmentScoped. It
 * also puts MyRentingViewModel into the ViewModel map multibinding, keyed by class, for any
 * component that includes this module.
 */
package me.nereo.smartcommunity.di.community.renting.my

import android.arch.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

import me.nereo.smartcommunity.business.community.renting.my.MyRentingFragment
import me.nereo.smartcommunity.business.community.renting.my.MyRentingViewModel
import me.nereo.smartcommunity.di.FragmentScoped
import me.nereo.smartcommunity.di.ViewModelKey

@Module
abstract class MyRentingModule {

    @ContributesAndroidInjector
    @FragmentScoped
    abstract fun bindMyRentingFragment(): MyRentingFragment

    /**
     * Each key may appear only once in the map. A second entry for MyRentingViewModel in the same
     * graph fails at compile time.
     */
    @Binds
    @IntoMap
    @ViewModelKey(MyRentingViewModel::class)
    abstract fun bindViewModel(viewModel: MyRentingViewModel): ViewModel
}
