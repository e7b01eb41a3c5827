/*
 * Holds state for the ID camera page as LiveData. Each private MutableLiveData is exposed only
 * through a read-only LiveData getter, so only this view model can post new values.
 */
package me.nereo.smartcommunity.camera

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData

import javax.inject.Inject

import me.nereo.smartcommunity.data.Account
import me.nereo.smartcommunity.data.CurrentAccountType
import me.nereo.smartcommunity.utils.AppRxSchedulers
import me.nereo.smartcommunity.utils.Event
import me.nereo.smartcommunity.utils.RxViewModel

/**
 * Dagger supplies both dependencies through this injected constructor, which is what the map
 * binding in IDCameraModule relies on.
 */
class IDCameraViewModel @Inject constructor(
        private val currentAccount: CurrentAccountType,
        private val schedulers: AppRxSchedulers) : RxViewModel() {
    private val _pageData = MutableLiveData<Account>()
    val pageData: LiveData<Account> get() = _pageData

    private val _showConfirmDialog = MutableLiveData<Event<Boolean>>()
    val showConfirmDialog: LiveData<Event<Boolean>> get() = _showConfirmDialog
}
