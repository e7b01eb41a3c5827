/*
 * Dagger module that adds SettingViewModel to the multibound ViewModel map, keyed by its class.
 */
package me.nereo.smartcommunity.di.setting

import android.arch.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import me.nereo.smartcommunity.business.setting.SettingViewModel
import me.nereo.smartcommunity.di.ViewModelKey

@Module
abstract class SettingModule {

    /**
     * A second entry with this same key in one component makes Dagger report a duplicate map key.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SettingViewModel::class)
    abstract fun bindSettingViewModel(viewModel: SettingViewModel): ViewModel

}
