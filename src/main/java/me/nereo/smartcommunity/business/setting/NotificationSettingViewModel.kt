/*
 * Turns values pushed into two private subjects into one-shot Event values on LiveData for the
 * view. Each chain ends on the main scheduler, since LiveData's value setter must run on the main
 * thread. Both subscriptions are added to disposables from RxViewModel, and any error also sends
 * false down the progress chain.
 */
package me.nereo.smartcommunity.business.setting

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData

import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

import me.nereo.smartcommunity.utils.AppRxSchedulers
import me.nereo.smartcommunity.utils.Event
import me.nereo.smartcommunity.utils.plusAssign
import me.nereo.smartcommunity.utils.RxViewModel

class NotificationSettingViewModel @Inject constructor(schedulers: AppRxSchedulers) : RxViewModel() {

    private val processDialog = PublishSubject.create<Boolean>()
    private val errorSubject: PublishSubject<String> = PublishSubject.create()

    private val _showProcessDialog = MutableLiveData<Event<Boolean>>()
    val showProcessDialog: LiveData<Event<Boolean>>
        get()= _showProcessDialog

    private val _showErrorMessage = MutableLiveData<Event<String>>()
    val showErrorMessage: LiveData<Event<String>>
        get()= _showErrorMessage

    init {
        disposables += processDialog.observeOn(schedulers.network)
                .observeOn(schedulers.main)
                .subscribe {
                    _showProcessDialog.value = Event(it)
                }

        disposables += errorSubject.observeOn(schedulers.compute)
                .observeOn(schedulers.main)
                .subscribe {
                    // Hides the progress dialog. The false travels through the progress chain's
                    // own schedulers, so it reaches _showProcessDialog later, not within this
                    // call.
                    processDialog.onNext(false)
                    _showErrorMessage.value = Event(it)
                }
    }

}
