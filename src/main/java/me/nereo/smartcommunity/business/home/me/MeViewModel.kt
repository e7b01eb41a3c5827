/*
 * Holds the account page's state. On creation it subscribes to the current account stream,
 * switches to the main scheduler and pushes each account into pageData, which the fragment
 * observes. The subscription is added to the disposables inherited from RxViewModel. versionState
 * is read from preferences on each access.
 */
package me.nereo.smartcommunity.business.home.me

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData

import javax.inject.Inject

import me.nereo.smartcommunity.data.Account
import me.nereo.smartcommunity.data.CurrentAccountType
import me.nereo.smartcommunity.data.repo.CommunityRepo
import me.nereo.smartcommunity.setting.MyPreferences
import me.nereo.smartcommunity.utils.AppRxSchedulers
import me.nereo.smartcommunity.utils.plusAssign
import me.nereo.smartcommunity.utils.RxViewModel

/**
 * 我的ViewModel对象
 */
class MeViewModel @Inject constructor(private val communityRepo: CommunityRepo,
                                      private val currentAccount: CurrentAccountType,
                                      private val schedulers: AppRxSchedulers,
                                      private val preferences: MyPreferences)
    : RxViewModel() {
    /**
     * Only written from the subscription below, which observes on schedulers.main, as LiveData's
     * value setter requires the main thread.
     */
    private val _pageData = MutableLiveData<Account>()
    val pageData: LiveData<Account>
        get() = _pageData

    val  versionState: Boolean
        get() = preferences.versionState

    init {
        disposables += currentAccount.observable()
                .observeOn(schedulers.main)
                .subscribe {
                    _pageData.value = it
                }
    }
}
