package me.nereo.smartcommunity.di

import android.arch.lifecycle.ViewModelProvider

import dagger.Binds
import dagger.Module

/**
 * ViewModel module
 */
@Module
abstract class ViewModelModule {

    // 注入ViewModel Factory
    @Binds
    internal abstract fun bindViewModelFactory(factory: MyViewModelFactory): ViewModelProvider.Factory
}
