/*
 * Loads one rental room through `RentingRepo` and exposes a loading-dialog flag, error messages
 * and the room as LiveData. `initPage` emits true on the dialog subject and then the id on the
 * page subject. The init pipelines react to these subjects: a fetched room hides the dialog and
 * becomes `pageData`, and an error hides the dialog and becomes a one-shot message. Every
 * subscription is added to `disposables`.
 */
package me.nereo.smartcommunity.business.community.renting.detai

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData

import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

import me.nereo.smartcommunity.data.RentingRoom
import me.nereo.smartcommunity.data.repo.RentingRepo
import me.nereo.smartcommunity.utils.AppRxSchedulers
import me.nereo.smartcommunity.utils.Event
import me.nereo.smartcommunity.utils.plusAssign
import me.nereo.smartcommunity.utils.RxViewModel

class RoomDetailViewModel @Inject constructor(
    private val rentingRepo: RentingRepo,
    val schedulers: AppRxSchedulers
) : RxViewModel() {

    /** Notifications */
    private val errorSubject = PublishSubject.create<String>()
    private val processDialog = PublishSubject.create<Boolean>()
    /** Intents */
    private val pageChangeSubject: PublishSubject<String> = PublishSubject.create<String>()

    init {
        // The last `observeOn` moves delivery to the main scheduler before the LiveData value is
        // set.
        disposables += processDialog
            .observeOn(schedulers.network)
            .observeOn(schedulers.main)
            .subscribe { show -> _showProcessDialog.value = Event(show) }

        disposables += errorSubject
            .observeOn(schedulers.compute)
            .observeOn(schedulers.main)
            .subscribe { error ->
                processDialog.onNext(false)
                _showErrorMessage.value = Event(error)
            }
        disposables += pageChangeSubject
            .observeOn(schedulers.compute)
            .switchMap {
                rentingRepo.getRentingRoomInfo(it)
                    .compose(pipeApiErrorsTo(errorSubject))
                    .compose(neverError())
            }
            .doOnNext {
                processDialog.onNext(false)
            }
            .observeOn(schedulers.main)
            .subscribe { _pageData.value = it }

    }

    /**
     * These fields are declared after the init block, but the subscribe lambdas only touch them
     * when a subject emits. That first happens in `initPage`, after construction.
     */
    private val _showProcessDialog = MutableLiveData<Event<Boolean>>()
    val showProcessDialog: LiveData<Event<Boolean>>
        get() = _showProcessDialog

    private val _showErrorMessage = MutableLiveData<Event<String>>()
    val showErrorMessage: LiveData<Event<String>>
        get() = _showErrorMessage

    private val _pageData = MutableLiveData<RentingRoom>()
    val pageData: LiveData<RentingRoom>
        get() = _pageData

    fun initPage(gid: String) {
        // The dialog is requested before the id is sent, so the false sent on completion or error
        // follows the true.
        processDialog.onNext(true)
        pageChangeSubject.onNext(gid)
    }


}
