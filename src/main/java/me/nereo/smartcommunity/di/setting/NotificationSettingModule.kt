/*
 * Dagger module that adds NotificationSettingViewModel to the multibound ViewModel map under its
 * class key.
 */
package me.nereo.smartcommunity.di.setting

import android.arch.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import me.nereo.smartcommunity.business.setting.NotificationSettingViewModel
import me.nereo.smartcommunity.di.ViewModelKey

@Module
abstract class NotificationSettingModule {

    @Binds
    @IntoMap
    @ViewModelKey(NotificationSettingViewModel::class)
    abstract fun bindSettingViewModel(viewModel: NotificationSettingViewModel): ViewModel

}
