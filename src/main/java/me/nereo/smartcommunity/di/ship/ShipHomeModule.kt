/*
 * Dagger module that generates fragment-scoped subcomponent injectors for QueryShipFragment and
 * SendShipFragment, and binds no view models.
 */
package me.nereo.smartcommunity.di.ship

import dagger.Module
import dagger.android.ContributesAndroidInjector
import me.nereo.smartcommunity.business.ship.QueryShipFragment
import me.nereo.smartcommunity.business.ship.SendShipFragment
import me.nereo.smartcommunity.di.FragmentScoped

@Module
abstract class ShipHomeModule {

    @ContributesAndroidInjector
    @FragmentScoped
    abstract fun queryShipFragment(): QueryShipFragment

    @ContributesAndroidInjector
    @FragmentScoped
    abstract fun sendShipFragment(): SendShipFragment

}
