/*
 * Dagger module that adds ModifyPasswordViewModel to the multibound ViewModel map, keyed by its
 * class.
 */
package me.nereo.smartcommunity.di.user.password.modify

import android.arch.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import me.nereo.smartcommunity.business.user.password.modify.ModifyPasswordViewModel
import me.nereo.smartcommunity.di.ViewModelKey

@Module
abstract class ModifyPasswordModule {

    /**
     * The class key must not be bound again elsewhere in the same component.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ModifyPasswordViewModel::class)
    abstract fun bindViewModel(viewModel: ModifyPasswordViewModel): ViewModel

}
