/*
 * Supports the chat picker. It maps ChatPickViewModel and GroupListViewModel by class and
 * generates fragment-scoped injector subcomponents for ChatChooserFragment and GroupListFragment,
 * whose bindings GroupListModule also declares.
 */
package me.nereo.smartcommunity.di.im

import android.arch.lifecycle.ViewModel

import dagger.Binds
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

import me.nereo.smartcommunity.di.FragmentScoped
import me.nereo.smartcommunity.di.ViewModelKey
import me.nereo.smartcommunity.im.contact.GroupListFragment
import me.nereo.smartcommunity.im.contact.GroupListViewModel
import me.nereo.smartcommunity.im.pick.ChatChooserFragment
import me.nereo.smartcommunity.im.pick.ChatPickViewModel

@dagger.Module
abstract class ChatPickModule {

    @Binds
    @IntoMap
    @ViewModelKey(ChatPickViewModel::class)
    abstract fun bindViewModel(viewModel: ChatPickViewModel): ViewModel

    @ContributesAndroidInjector
    @FragmentScoped
    abstract fun bindChatChooserFragment(): ChatChooserFragment


    /**
     * GroupListModule declares this fragment and GroupListViewModel too, so installing both
     * modules in one component produces duplicate bindings that Dagger rejects.
     */
    @ContributesAndroidInjector
    @FragmentScoped
    abstract fun bindGroupListFragment(): GroupListFragment

    @Binds
    @IntoMap
    @ViewModelKey(GroupListViewModel::class)
    abstract fun bindGroupListViewModel(viewModel: GroupListViewModel): ViewModel
}
