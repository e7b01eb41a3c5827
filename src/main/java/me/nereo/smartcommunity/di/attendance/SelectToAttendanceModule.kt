/*
 * Puts SelectOwnerToAttendanceViewModel into the ViewModel map under its own class key, so
 * MyViewModelFactory can build it with its injected constructor.
 */
package me.nereo.smartcommunity.di.attendance

import android.arch.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import me.nereo.smartcommunity.business.attendance.SelectOwnerToAttendanceViewModel
import me.nereo.smartcommunity.di.ViewModelKey

@Module
abstract class SelectToAttendanceModule {

    @Binds
    @IntoMap
    @ViewModelKey(SelectOwnerToAttendanceViewModel::class)
    abstract fun bindViewModel(viewModel: SelectOwnerToAttendanceViewModel): ViewModel
}
