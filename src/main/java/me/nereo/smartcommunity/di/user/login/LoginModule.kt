/*
 * Dagger module for login: it binds LoginViewModel into the ViewModel map and generates
 * fragment-scoped injectors for NormalLoginFragment and QuickLoginFragment.
 */
package me.nereo.smartcommunity.di.user.login

import android.arch.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap
import me.nereo.smartcommunity.business.user.login.LoginViewModel
import me.nereo.smartcommunity.business.user.login.normal.NormalLoginFragment
import me.nereo.smartcommunity.business.user.login.quick.QuickLoginFragment
import me.nereo.smartcommunity.di.FragmentScoped
import me.nereo.smartcommunity.di.ViewModelKey

@Module
abstract class LoginModule {
    /**
     * Both login fragments look up LoginViewModel by this one key; whether they get one shared
     * instance depends on the owner they pass to the provider.
     */
    @Binds
    @IntoMap
    @ViewModelKey(LoginViewModel::class)
    abstract fun bindLoginViewModel(viewModel: LoginViewModel): ViewModel

    /**
     * Each generated subcomponent lives as long as one fragment instance.
     */
    @ContributesAndroidInjector
    @FragmentScoped
    abstract fun bindNormalFragment(): NormalLoginFragment

    @ContributesAndroidInjector
    @FragmentScoped
    abstract fun bindQuickFragment(): QuickLoginFragment
}
