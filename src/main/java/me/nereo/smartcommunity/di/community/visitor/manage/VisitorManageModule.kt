/*
 * Lets Dagger inject the visitor management fragment through a generated, FragmentScoped injector
 * subcomponent. VisitorManageViewModel is placed into the ViewModel map multibinding under its
 * class.
 */
package me.nereo.smartcommunity.di.community.visitor.manage

import android.arch.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

import me.nereo.smartcommunity.business.community.visitor.manage.VisitorManageFragment
import me.nereo.smartcommunity.business.community.visitor.manage.VisitorManageViewModel
import me.nereo.smartcommunity.di.FragmentScoped
import me.nereo.smartcommunity.di.ViewModelKey

@Module
abstract class VisitorManageModule {

    /**
     * Fragment-scoped bindings live only as long as the subcomponent created when this fragment is
     * injected.
     */
    @ContributesAndroidInjector
    @FragmentScoped
    abstract fun bindVisitorManageFragment(): VisitorManageFragment

    @Binds
    @IntoMap
    @ViewModelKey(VisitorManageViewModel::class)
    abstract fun bindViewModel(viewModel: VisitorManageViewModel): ViewModel
}
