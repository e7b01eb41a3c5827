/*
 * Maps the RentingReviewViewModel class to its binding inside the ViewModel map multibinding. The
 * entry is visible to any component that installs this module.
 */
package me.nereo.smartcommunity.di.community.renting.review

import android.arch.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import me.nereo.smartcommunity.business.community.renting.review.RentingReviewViewModel
import me.nereo.smartcommunity.di.ViewModelKey

@Module
abstract class RentingReviewModule {

    @Binds
    @IntoMap
    @ViewModelKey(RentingReviewViewModel::class)
    abstract fun bindViewModel(viewModel: RentingReviewViewModel): ViewModel
}
