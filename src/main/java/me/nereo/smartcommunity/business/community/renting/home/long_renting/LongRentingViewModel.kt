/*
 * Loads long-renting RentingInfo lists in pages of 20 and exposes them, along with progress and
 * error events, as LiveData. queryFirstPage and queryNextPage set currentPage and push that page
 * number into pageChangeSubject. The init pipeline fetches the page from RentingRepo and posts a
 * Triple of (first page, items, more pages) on the main thread. Error strings go through
 * errorSubject, whose handler also hides the progress dialog.
 */
package me.nereo.smartcommunity.business.community.renting.home.long_renting

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData

import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

import kotlin.Triple

import me.nereo.smartcommunity.data.RentingInfo
import me.nereo.smartcommunity.data.repo.RentingRepo
import me.nereo.smartcommunity.utils.AppRxSchedulers
import me.nereo.smartcommunity.utils.Event
import me.nereo.smartcommunity.utils.RxViewModel
import me.nereo.smartcommunity.utils.plusAssign

class LongRentingViewModel @Inject constructor(
        private val rentingRepo: RentingRepo,
        val schedulers: AppRxSchedulers) : RxViewModel() {


    companion object {
        private const val PAGE_SIZE = 20
    }

    /**
     * The query methods and the fetch's error handler write this counter, and the result handler
     * reads it on the main thread, so Volatile keeps each write visible across those threads.
     */
    @Volatile
    private var currentPage = 1
    private val errorSubject = PublishSubject.create<String>()
    private val processDialog = PublishSubject.create<Boolean>()
    private val pageChangeSubject = PublishSubject.create<Int>()

    private val _showProcessDialog = MutableLiveData<Event<Boolean>>()
    val showProcessDialog get() = _showProcessDialog as LiveData<Event<Boolean>>

    private val _showErrorMessage = MutableLiveData<Event<String>>()
    val showErrorMessage get() = _showErrorMessage as LiveData<Event<String>>

    private val _resultEvent = MutableLiveData<Triple<Boolean, List<RentingInfo>, Boolean>>()
    val showListData get() = _resultEvent as LiveData<Triple<Boolean, List<RentingInfo>, Boolean>>


    private val _manageResult = MutableLiveData<Event<String>>()
    val manageResult get() = _manageResult as LiveData<Event<String>>

    init {
        disposables += processDialog
                .observeOn(schedulers.network)
                .observeOn(schedulers.main)
                .subscribe {
                    _showProcessDialog.value = Event(it)
                }

        disposables += errorSubject
                .observeOn(schedulers.compute)
                .observeOn(schedulers.main)
                .subscribe {
                    processDialog.onNext(false)
                    _showErrorMessage.value = Event(it)
                }

        disposables += pageChangeSubject
                .observeOn(schedulers.compute)
                .filter { it > 0 }
                .switchMap { pageIndex ->
                    rentingRepo.getLongRentingInfoList(pageIndex, PAGE_SIZE)
                            .doOnError { if (pageIndex > 1 && currentPage == pageIndex) currentPage = pageIndex - 1 }
                            .compose(pipeApiErrorsTo(errorSubject))
                            .compose(neverError())
                }
                .doOnNext { processDialog.onNext(false) }
                .observeOn(schedulers.main)
                .subscribe { list ->
                    val isFirstPage = currentPage == 1
                    // A full page means more may follow: 20 items gives true, and 13 gives false.
                    val hasMorePages = list.size == PAGE_SIZE

                    _resultEvent.value = Triple(isFirstPage, list, hasMorePages)
                }
    }

    /**
     * force only decides whether the progress dialog is shown; the reset to page 1 and the request
     * happen either way.
     */
    fun queryFirstPage(force: Boolean = false) {
        if (force) processDialog.onNext(true)
        currentPage = 1
        pageChangeSubject.onNext(currentPage)
    }

    fun queryNextPage() {
        // Increments before emitting, so the first call asks for page 2. The counter steps
        // back if that request fails.
        pageChangeSubject.onNext(++currentPage)
    }
}
