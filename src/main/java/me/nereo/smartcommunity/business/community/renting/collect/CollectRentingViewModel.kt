/*
 * Loads the leased-owner room list for a rent month and publishes the list, error messages and the
 * progress-dialog state as Event-wrapped LiveData. Requests enter through pageChangeSubject, and
 * switchMap keeps only the newest month's answer. API errors are piped into errorSubject through
 * the RxViewModel helpers; that stream hides the dialog and posts the message. Every LiveData
 * write happens after observeOn(schedulers.main), and each subscription is added to disposables.
 */
package me.nereo.smartcommunity.business.community.renting.collect

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData

import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

import me.nereo.smartcommunity.data.LeasedOwnerRoom
import me.nereo.smartcommunity.data.repo.RentingRepo
import me.nereo.smartcommunity.utils.AppRxSchedulers
import me.nereo.smartcommunity.utils.Event
import me.nereo.smartcommunity.utils.plusAssign
import me.nereo.smartcommunity.utils.RxViewModel

class CollectRentingViewModel @Inject constructor(
        private val rentingRepo: RentingRepo
        , val schedulers: AppRxSchedulers):RxViewModel(){
    private val errorSubject = PublishSubject.create<String>()
    private val processDialog = PublishSubject.create<Boolean>()
    private val pageChangeSubject = PublishSubject.create<String>()
    private val _showProcessDialog = MutableLiveData<Event<Boolean>>()
    private val _showErrorMessage = MutableLiveData<Event<String>>()
    private val _resultEvent = MutableLiveData<Event<List<LeasedOwnerRoom>>>()
    private val _manageResult = MutableLiveData<Event<String>>()
    val showProcessDialog: LiveData<Event<Boolean>>
        get() = _showProcessDialog
    val showErrorMessage: LiveData<Event<String>>
        get() = _showErrorMessage
    val showListData: LiveData<Event<List<LeasedOwnerRoom>>>
        get() = _resultEvent
    val manageResult: LiveData<Event<String>>
        get() = _manageResult

    companion object {
        private const val PAGE_SIZE = 20
    }

    init {
        disposables += processDialog.observeOn(schedulers.network)
                .observeOn(schedulers.main)
                .subscribe {
                    _showProcessDialog.value = Event(it)
                }
        // Each error message first pushes false through processDialog to hide the dialog, then
        // posts the message on the main scheduler.
        disposables += errorSubject.observeOn(schedulers.compute)
                .observeOn(schedulers.main)
                .subscribe {
                    processDialog.onNext(false)
                    _showErrorMessage.value = Event(it)
                }
        disposables += pageChangeSubject.observeOn(schedulers.compute)
                .switchMap {
                    rentingRepo.getLeasedOwnerRoomList(it)
                            .compose(RxViewModel.pipeApiErrorsTo(errorSubject))
                            .compose(RxViewModel.neverError())
                }
                .doOnNext {
                    // The dialog is hidden as soon as a list arrives, before switching to the main
                    // scheduler.
                    processDialog.onNext(false)
                }
                .observeOn(schedulers.main)
                .subscribe {
                    _resultEvent.value = Event(it)
                }
    }

    /**
     * Returns at once; the list arrives later through showListData and any failure through
     * showErrorMessage.
     */
    fun getLeasedOwnerRoomList(RentMonth: String) {
        pageChangeSubject.onNext(RentMonth)
    }
}
