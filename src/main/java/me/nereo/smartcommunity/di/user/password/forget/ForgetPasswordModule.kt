/*
 * Dagger module that adds ForgetPasswordViewModel to the multibound ViewModel map, keyed by its
 * class.
 */
package me.nereo.smartcommunity.di.user.password.forget

import android.arch.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import me.nereo.smartcommunity.business.user.password.forget.ForgetPasswordViewModel
import me.nereo.smartcommunity.di.ViewModelKey

@Module
abstract class ForgetPasswordModule {

    /**
     * The class key must not be bound again elsewhere in the same component.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ForgetPasswordViewModel::class)
    abstract fun bindViewModel(viewModel: ForgetPasswordViewModel): ViewModel

}
