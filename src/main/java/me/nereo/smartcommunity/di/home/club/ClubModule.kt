/*
 * Wires the club screen into Dagger. ClubFragment gets a generated fragment-scoped injector
 * subcomponent, and ClubViewModel and WebPageViewModel are both added to the ViewModel map of
 * whichever component installs this module.
 */
package me.nereo.smartcommunity.di.home.club

import android.arch.lifecycle.ViewModel

import dagger.Binds
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

import me.nereo.smartcommunity.business.home.club.ClubFragment
import me.nereo.smartcommunity.business.home.club.ClubViewModel
import me.nereo.smartcommunity.business.webview.WebPageViewModel
import me.nereo.smartcommunity.di.FragmentScoped
import me.nereo.smartcommunity.di.ViewModelKey

@dagger.Module
abstract class ClubModule {

    @ContributesAndroidInjector
    @FragmentScoped
    abstract fun clubFragment(): ClubFragment

    @Binds
    @IntoMap
    @ViewModelKey(ClubViewModel::class)
    abstract fun bindClubViewModel(viewModel: ClubViewModel): ViewModel

    /**
     * Each key may appear only once in a component's map, so WebPageViewModel must not be bound
     * again alongside this module.
     */
    @Binds
    @IntoMap
    @ViewModelKey(WebPageViewModel::class)
    abstract fun bindViewModel(viewModel: WebPageViewModel):ViewModel

}
