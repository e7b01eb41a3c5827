/*
 * Dagger module that adds SplashViewModel to the multibound ViewModel map under its class key.
 */
package me.nereo.smartcommunity.di.start

import android.arch.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import me.nereo.smartcommunity.di.ViewModelKey
import me.nereo.smartcommunity.start.SplashViewModel

@Module
abstract class SplashModule {

    /**
     * The ViewModel return type lets the map hold it alongside the other view models.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SplashViewModel::class)
    abstract fun bindViewModel(viewModel: SplashViewModel): ViewModel

}
