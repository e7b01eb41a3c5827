/*
 * Puts OwnerCarViewModel into the ViewModel map under its own class key, so MyViewModelFactory can
 * create the car detail ViewModel.
 */
package me.nereo.smartcommunity.di.community.owner.car.detail

import android.arch.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import me.nereo.smartcommunity.business.community.owner.car.detail.OwnerCarViewModel
import me.nereo.smartcommunity.di.ViewModelKey

/**
 * 业主车辆详情
 */
@Module
abstract class OwnerCarModule {

    @Binds
    @IntoMap
    @ViewModelKey(OwnerCarViewModel::class)
    abstract fun bindOwnerCarViewModel(viewModel: OwnerCarViewModel): ViewModel

}
