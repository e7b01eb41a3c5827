/*
 * Lets Dagger inject the renting payment list fragment through a generated injector subcomponent
 * scoped with FragmentScoped. It also adds RentingPaymentViewModel to the ViewModel map
 * multibinding under its own class.
 */
package me.nereo.smartcommunity.di.community.renting.payment

import android.arch.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

import me.nereo.smartcommunity.business.community.renting.payment.RentingPaymentListFragment
import me.nereo.smartcommunity.business.community.renting.payment.RentingPaymentViewModel
import me.nereo.smartcommunity.di.FragmentScoped
import me.nereo.smartcommunity.di.ViewModelKey

@Module
abstract class RentingPaymentModel {
    @ContributesAndroidInjector
    @FragmentScoped
    abstract fun bindRentingPaymentListFragment(): RentingPaymentListFragment

    /**
     * RentingPaymentViewModel needs a binding of its own, such as an Inject constructor, or the
     * graph fails to compile.
     */
    @Binds
    @IntoMap
    @ViewModelKey(RentingPaymentViewModel::class)
    abstract fun bindRentingPaymentViewModel(viewModel: RentingPaymentViewModel): ViewModel
}
