/*
 * Mirrors the current account stream into LiveData for the club page. The subscription starts when
 * the ViewModel is built and is held in disposables, so it lives as long as the ViewModel.
 */
package me.nereo.smartcommunity.business.home.club

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData

import javax.inject.Inject

import me.nereo.smartcommunity.data.Account
import me.nereo.smartcommunity.data.CurrentAccountType
import me.nereo.smartcommunity.data.repo.CommunityRepo
import me.nereo.smartcommunity.utils.AppRxSchedulers
import me.nereo.smartcommunity.utils.plusAssign
import me.nereo.smartcommunity.utils.RxViewModel

class ClubViewModel @Inject constructor(
    private val communityRepo: CommunityRepo,
    private val currentAccount: CurrentAccountType,
    private val schedulers: AppRxSchedulers
) : RxViewModel() {

    private val _pageData = MutableLiveData<Account>()
    val pageData: LiveData<Account>
        get() = _pageData

    init {
        // observeOn(main) is required because LiveData.value may only be set on the main thread;
        // each emission replaces the previous account.
        disposables += currentAccount.observable()
            .observeOn(schedulers.main)
            .subscribe { _pageData.value = it }
    }
}
