/*
 * Adds one ViewModel map multibinding entry, from the VisitorReviewViewModel class to its binding.
 * The entry is visible in components that include this module.
 */
package me.nereo.smartcommunity.di.community.visitor.review

import android.arch.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import me.nereo.smartcommunity.business.community.visitor.review.VisitorReviewViewModel
import me.nereo.smartcommunity.di.ViewModelKey

@Module
abstract class VisitorReviewModule {

    @Binds
    @IntoMap
    @ViewModelKey(VisitorReviewViewModel::class)
    abstract fun bindViewModel(viewModel: VisitorReviewViewModel): ViewModel
}
