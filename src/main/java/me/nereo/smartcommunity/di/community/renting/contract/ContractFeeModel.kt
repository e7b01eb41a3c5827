/*
 * Adds VerifyRealNameViewModel to the ViewModel map under its class.
 */
package me.nereo.smartcommunity.di.community.renting.contract

import android.arch.lifecycle.ViewModel

import dagger.Binds
import dagger.multibindings.IntoMap

import me.nereo.smartcommunity.business.community.renting.verifyname.VerifyRealNameViewModel
import me.nereo.smartcommunity.di.ViewModelKey

@dagger.Module
abstract class ContractFeeModel {
    /**
     * If another module in the same component also binds VerifyRealNameViewModel with this key,
     * Dagger reports a duplicate map key.
     */
    @Binds
    @IntoMap
    @ViewModelKey(VerifyRealNameViewModel::class)
    abstract fun bindVerifyRealNameViewModel(viewModel: VerifyRealNameViewModel): ViewModel

}
