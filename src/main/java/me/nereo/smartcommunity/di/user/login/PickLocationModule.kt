/*
 * Dagger module that adds PickLocationViewModel to the multibound ViewModel map, keyed by its
 * class.
 */
package me.nereo.smartcommunity.di.user.login

import android.arch.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import me.nereo.smartcommunity.business.user.login.location.PickLocationViewModel
import me.nereo.smartcommunity.di.ViewModelKey

@Module
abstract class PickLocationModule {

    /**
     * Dagger supplies the instance from PickLocationViewModel's own binding.
     */
    @Binds
    @IntoMap
    @ViewModelKey(PickLocationViewModel::class)
    abstract fun bindViewModel(viewModel: PickLocationViewModel): ViewModel

}
