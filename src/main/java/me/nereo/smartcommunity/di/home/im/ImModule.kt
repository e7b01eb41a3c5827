/*
 * Sets up dependency injection for the IM tab. ImFragment, ContactFragment and
 * ConversationFragment each get their own generated fragment-scoped injector subcomponent, while
 * only ImViewModel is contributed to the ViewModel map.
 */
package me.nereo.smartcommunity.di.home.im

import android.arch.lifecycle.ViewModel

import dagger.Binds
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

import me.nereo.smartcommunity.business.home.im.ImFragment
import me.nereo.smartcommunity.business.home.im.ImViewModel
import me.nereo.smartcommunity.business.home.im.contact.ContactFragment
import me.nereo.smartcommunity.business.home.im.conversation.ConversationFragment
import me.nereo.smartcommunity.di.FragmentScoped
import me.nereo.smartcommunity.di.ViewModelKey

@dagger.Module
abstract class ImModule {

    @ContributesAndroidInjector
    @FragmentScoped
    abstract fun imFragment(): ImFragment

    @ContributesAndroidInjector
    @FragmentScoped
    abstract fun contactFragment(): ContactFragment

    @ContributesAndroidInjector
    @FragmentScoped
    abstract fun conversationFragment(): ConversationFragment

    /**
     * ContactFragment and ConversationFragment gain no ViewModel entry from this module, so any
     * they need must come from another installed module.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ImViewModel::class)
    abstract fun bindViewModel(viewModel: ImViewModel):ViewModel
}
