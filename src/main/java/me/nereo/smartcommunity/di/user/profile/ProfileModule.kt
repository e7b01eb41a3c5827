/*
 * Dagger module that adds ProfileViewModel to the multibound ViewModel map, keyed by its class.
 */
package me.nereo.smartcommunity.di.user.profile

import android.arch.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import me.nereo.smartcommunity.business.user.profile.ProfileViewModel
import me.nereo.smartcommunity.di.ViewModelKey

@Module
abstract class ProfileModule {

    /**
     * Dagger supplies the instance from ProfileViewModel's own binding.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ProfileViewModel::class)
    abstract fun bindProfileViewModel(viewModel: ProfileViewModel): ViewModel
}
