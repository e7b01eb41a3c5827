/*
 * Dagger module that generates a fragment-scoped injector for MessageListFragment and adds
 * MessageListViewModel to the multibound ViewModel map, keyed by its class.
 */
package me.nereo.smartcommunity.di.message.list

import android.arch.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap
import me.nereo.smartcommunity.business.message.list.MessageListFragment
import me.nereo.smartcommunity.business.message.list.MessageListViewModel
import me.nereo.smartcommunity.di.FragmentScoped
import me.nereo.smartcommunity.di.ViewModelKey

@Module
abstract class MessageListModule {

    @ContributesAndroidInjector
    @FragmentScoped
    abstract fun bindMessageListFragment(): MessageListFragment

    @Binds
    @IntoMap
    @ViewModelKey(MessageListViewModel::class)
    abstract fun bindViewModel(viewModel: MessageListViewModel): ViewModel

}
