/*
 * Dagger module that adds RegisterViewModel to the multibound ViewModel map, keyed by its class.
 */
package me.nereo.smartcommunity.di.user.register

import android.arch.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import me.nereo.smartcommunity.business.user.register.RegisterViewModel
import me.nereo.smartcommunity.di.ViewModelKey

@Module
abstract class RegisterModule {
    /**
     * Dagger supplies the instance from RegisterViewModel's own binding.
     */
    @Binds
    @IntoMap
    @ViewModelKey(RegisterViewModel::class)
    abstract fun bindLoginViewModel(viewModel: RegisterViewModel): ViewModel
}
