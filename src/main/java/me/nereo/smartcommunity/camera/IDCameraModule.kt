/*
 * Registers IDCameraViewModel in Dagger's map of ViewModel bindings, keyed by its class, so it can
 * be looked up by class and built with injected dependencies.
 */
package me.nereo.smartcommunity.camera

import android.arch.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import me.nereo.smartcommunity.di.ViewModelKey

@Module abstract class IDCameraModule {
    @Binds @IntoMap
    @ViewModelKey(IDCameraViewModel::class)
    abstract fun bindViewModel(viewModel: IDCameraViewModel): ViewModel
}
