/*
 * Dagger module for web pages: it binds WebPageViewModel into the ViewModel map and generates a
 * fragment-scoped injector for WebPageFragment.
 */
package me.nereo.smartcommunity.di.webview

import android.arch.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap
import me.nereo.smartcommunity.business.webview.WebPageFragment
import me.nereo.smartcommunity.business.webview.WebPageViewModel
import me.nereo.smartcommunity.di.FragmentScoped
import me.nereo.smartcommunity.di.ViewModelKey

@Module
abstract class WebPageModule {

    /**
     * The map key is the class, so any screen can obtain WebPageViewModel through the shared
     * factory.
     */
    @Binds
    @IntoMap
    @ViewModelKey(WebPageViewModel::class)
    abstract fun bindViewModel(viewModel: WebPageViewModel): ViewModel

    /**
     * The fragment's subcomponent lives as long as one fragment instance.
     */
    @ContributesAndroidInjector
    @FragmentScoped
    abstract fun webPageFragment(): WebPageFragment

}
