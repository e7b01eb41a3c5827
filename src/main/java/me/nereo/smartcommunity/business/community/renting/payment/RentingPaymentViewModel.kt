/*
 * Turns requests for rent history pages and leased rooms into RentingRepo calls, and publishes the
 * results, errors and progress-dialog state as LiveData. Each public query method pushes into a
 * PublishSubject, whose chain runs the request off the main thread and sets the LiveData on main.
 * API errors go to errorSubject, which hides the dialog and emits the message. Paging state is
 * shared through currentPage. currentType, set by setType, is sent with every history request, so
 * setType should come first.
 */
package me.nereo.smartcommunity.business.community.renting.payment

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData

import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

import me.nereo.smartcommunity.data.HistoryRoomRentCharge
import me.nereo.smartcommunity.data.LeasedOwnerRoom
import me.nereo.smartcommunity.data.repo.RentingRepo
import me.nereo.smartcommunity.utils.AppRxSchedulers
import me.nereo.smartcommunity.utils.Event
import me.nereo.smartcommunity.utils.RxViewModel
import me.nereo.smartcommunity.utils.plusAssign

class RentingPaymentViewModel @Inject constructor(
    private val rentingRepo: RentingRepo,
    val schedulers: AppRxSchedulers
) : RxViewModel() {

    companion object {
        /**
         * A page holding exactly this many items signals that more may follow.
         */
        private const val PAGE_SIZE = 20
    }

    /**
     * Stays null until setType is called and is passed to the repository as it is.
     */
    private var currentType: String? = null
    /**
     * The page most recently requested. A failed request rolls it back on the main scheduler.
     */
    private var currentPage = 1

    // public available signal
    private val _showProcessDialog = MutableLiveData<Event<Boolean>>()
    private val _showErrorMessage = MutableLiveData<Event<String>>()
    private val _resultEvent1 = MutableLiveData<Event<List<LeasedOwnerRoom>>>()
    /**
     * Holds a Triple of (is first page, items, more may follow). It is not an Event, so a new
     * observer receives the latest value again.
     */
    val _resultEvent = MutableLiveData<Triple<Boolean, List<HistoryRoomRentCharge>, Boolean>>()
    private val _manageResult = MutableLiveData<Event<String>>()

    // internal available signal
    private val errorSubject = PublishSubject.create<String>()
    private val processDialog = PublishSubject.create<Boolean>()
    private val pageSubject = PublishSubject.create<String>()
    /**
     * Holds a Triple of rentMonth, roomResourceGUID and page number.
     */
    private val pageChangeSubject = PublishSubject.create<Triple<String, String, Int>>()

    val showProcessDialog: LiveData<Event<Boolean>>
        get() = _showProcessDialog

    val showErrorMessage: LiveData<Event<String>>
        get() = _showErrorMessage

    val showListData1: LiveData<Event<List<LeasedOwnerRoom>>>
        get() = _resultEvent1

    val showListData: LiveData<Triple<Boolean, List<HistoryRoomRentCharge>, Boolean>>
        get() = _resultEvent

    val manageResult: LiveData<Event<String>>
        get() = _manageResult

    init {
        // Only the last observeOn matters here. LiveData values must be set on the main thread.
        disposables += processDialog
            .observeOn(schedulers.network)
            .observeOn(schedulers.main)
            .subscribe { _showProcessDialog.value = Event(it) }

        disposables += errorSubject.observeOn(schedulers.compute)
            .observeOn(schedulers.main)
            .subscribe {
                // Any error also hides the progress dialog.
                processDialog.onNext(false)
                _showErrorMessage.value = Event(it)
            }

        // Pages below 1 are dropped. switchMap discards a request still in flight when a newer
        // page is asked for, so only the latest result arrives.
        disposables += pageChangeSubject.observeOn(schedulers.compute)
            .filter { it.third > 0 }
            .switchMap {
                // The page is captured so the rollback below knows which request failed.
                val page = it.third
                rentingRepo.getHistoryRoomRentChargeList(
                    historyTypeName = currentType,
                    page = it.third,
                    pageSize = PAGE_SIZE,
                    rentMonth = it.first,
                    roomResourceGUID = it.second
                )
                    .doOnError {
                        schedulers.main.scheduleDirect {
                            // For example, if page 3 fails while currentPage is still 3,
                            // currentPage becomes 2 and the next queryNextPage asks for 3 again.
                            // Page 1 and superseded requests are left alone.
                            if (page > 1 && currentPage == page) currentPage = page - 1
                        }
                    }
                    .compose(pipeApiErrorsTo(errorSubject))
                    .compose(neverError())
            }
            .doOnNext {
                // Hides the dialog on every result, whether or not one was shown.
                processDialog.onNext(false)
            }
            .observeOn(schedulers.main)
            .subscribe {
                // For example, 20 items gives (true, items, true) for the first page, while 7
                // items on page 2 gives (false, items, false).
                _resultEvent.value = Triple(currentPage == 1, it, it.size == PAGE_SIZE)
            }

        disposables += pageSubject.observeOn(schedulers.compute)
            .switchMap {
                // Latest month wins, because switchMap drops the older request.
                rentingRepo.getLeasedOwnerRoomList(RentMonth = it)
                    .compose(pipeApiErrorsTo(errorSubject))
                    .compose(neverError())
            }
            .doOnNext { processDialog.onNext(false) }
            .observeOn(schedulers.main)
            .subscribe {
                _resultEvent1.value = Event(it)
            }
    }

    fun setType(type: String) {
        currentType = type
    }

    /**
     * The dialog is shown only when force is true. The reset marks the result as a fresh first
     * page.
     */
    fun queryFirstPage(rentMonth: String, roomResourceGUID: String, force: Boolean = false) {
        if (force) {
            processDialog.onNext(true)
        }
        currentPage = 1
        pageChangeSubject.onNext(Triple(rentMonth, roomResourceGUID, 1))
    }

    fun queryNextPage(rentMonth: String, roomResourceGUID: String) {
        // Advanced before the request and rolled back if it fails.
        currentPage += 1
        // After a first page, this requests page 2.
        pageChangeSubject.onNext(Triple(rentMonth, roomResourceGUID, currentPage))
    }

    fun getLeasedOwnerRoomList(RentMonth: String) {
        // No dialog is shown here, but a result still sends a hide signal.
        pageSubject.onNext(RentMonth)
    }
}
