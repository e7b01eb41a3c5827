/*
 * Pages through the user's renting records from RentingRepo and exposes them, together with
 * progress and error events, as LiveData. queryFirstPage and queryNextPage push page numbers into
 * pageChangeSubject, and the chain built in init turns each number into a repository request.
 * switchMap drops an in-flight page when a newer one is asked for. API errors go to errorSubject
 * and never end the chain. currentPage is shared by the query methods and that chain.
 */
package me.nereo.smartcommunity.business.community.renting.my

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData

import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

import me.nereo.smartcommunity.data.RentingInfo
import me.nereo.smartcommunity.data.repo.RentingRepo
import me.nereo.smartcommunity.utils.AppRxSchedulers
import me.nereo.smartcommunity.utils.Event
import me.nereo.smartcommunity.utils.RxViewModel
import me.nereo.smartcommunity.utils.plusAssign

class MyRentingViewModel @Inject constructor(private val rentingRepo: RentingRepo, val schedulers: AppRxSchedulers)
    : RxViewModel() {

    companion object {
        /**
         * Used both as the request size and as the test for a full page.
         */
        private const val PAGE_SIZE = 20
    }

    //
    // variables maybe changed by different method
    //

    private var currentPage = 1

    /**
     * Internal inputs: error texts, dialog show or hide flags, and requested page numbers.
     */
    private val errorSubject = PublishSubject.create<String>()
    private val processDialog = PublishSubject.create<Boolean>()
    private val pageChangeSubject = PublishSubject.create<Int>()

    //
    // liveData used to bind observers in UI
    //

    private val _showProcessDialog = MutableLiveData<Event<Boolean>>()
    val showProcessDialog: LiveData<Event<Boolean>>
                get() = _showProcessDialog
    private val _showErrorMessage = MutableLiveData<Event<String>>()
    val showErrorMessage: LiveData<Event<String>>
                get() = _showErrorMessage
    /**
     * Holds whether currentPage was 1, the page's items, and whether the page was full.
     */
    private val _resultEvent = MutableLiveData<Triple<Boolean, List<RentingInfo>, Boolean>>()
    val showListData: LiveData<Triple<Boolean, List<RentingInfo>, Boolean>>
                get() = _resultEvent
    private val _manageResult = MutableLiveData<Event<String>>()
    val manageResult: LiveData<Event<String>>
                get() = _manageResult

    init {
        disposables += processDialog
                .observeOn(schedulers.network)
                .observeOn(schedulers.main)
                .subscribe { _showProcessDialog.value = Event(it) }

        // Any error hides the progress dialog first, then posts the message.
        disposables += errorSubject.observeOn(schedulers.compute)
                .observeOn(schedulers.main)
                .subscribe { processDialog.onNext(false); _showErrorMessage.value = Event(it) }

        // currentPage changes only after a page arrives, so a newer request cancels an older one
        // without moving it. Example: with currentPage at 2, requesting page 3 sets it to 3 only
        // on success.
        disposables += pageChangeSubject.observeOn(schedulers.compute)
                .filter { it > 0 } // ignore zero or less page
                .switchMap { page ->
                    rentingRepo.getRentingInfoList(page, PAGE_SIZE).compose(pipeApiErrorsTo(errorSubject))
                            .compose(neverError())
                            .doOnNext { currentPage = page }
                }
                .doOnNext { processDialog.onNext(false) }
                .observeOn(schedulers.main)
                .subscribe {
                    // This is read after doOnNext has stored the delivered page, so a result for
                    // page 1 gives true.
                    val isFirst = currentPage == 1
                    // a full page means more pages may follow
                    val loadAll = it.size == PAGE_SIZE
                    // With 20 items the flag is true. With 7 it is false.
                    _resultEvent.value = Triple(isFirst, it, loadAll)
                }
    }

    /**
     * force only adds the progress dialog. The page is reset to 1 right away, even before any data
     * arrives.
     */
    fun queryFirstPage(force: Boolean = false) {
        if (force) {
            processDialog.onNext(true)
        }
        currentPage = 1
        pageChangeSubject.onNext(currentPage)
    }

    fun queryNextPage() {
        // currentPage is raised only when the requested page arrives, so a failed page is asked
        // for again.
        pageChangeSubject.onNext(currentPage + 1)
    }
}
