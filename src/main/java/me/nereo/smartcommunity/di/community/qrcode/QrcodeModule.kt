/*
 * Registers one ViewModel, QrcodeViewModel, and generates injectors for two fragments,
 * QrcodeFragment and QrcodeScanFragment. Each fragment gets its own subcomponent, and the
 * ViewModel entry is keyed only by its class.
 */
package me.nereo.smartcommunity.di.community.qrcode

import android.arch.lifecycle.ViewModel

import dagger.Binds
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

import me.nereo.smartcommunity.business.community.qrcode.QrcodeFragment
import me.nereo.smartcommunity.business.community.qrcode.QrcodeScanFragment
import me.nereo.smartcommunity.business.community.qrcode.QrcodeViewModel
import me.nereo.smartcommunity.di.FragmentScoped
import me.nereo.smartcommunity.di.ViewModelKey

@dagger.Module
abstract class QrcodeModule {
    /**
     * Both fragments use the same map key, so looking up QrcodeViewModel's class from either one
     * finds this single binding.
     */
    @Binds
    @IntoMap
    @ViewModelKey(QrcodeViewModel::class)
    abstract fun bindViewModel(viewModel: QrcodeViewModel): ViewModel

    /**
     * Gives QrcodeFragment its own FragmentScoped subcomponent.
     */
    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun bindQrcodeFragment(): QrcodeFragment

    /**
     * This subcomponent is separate from QrcodeFragment's, so scoped objects in one are not shared
     * with the other.
     */
    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun bindQrcodeScanFragment(): QrcodeScanFragment
}
