/*
 * Loads short-term renting records page by page and exposes them as LiveData, together with
 * progress-dialog and error events. The query methods set the shared currentPage counter and push
 * it into a subject. The pipeline then fetches that page from RentingRepo off the main thread and
 * publishes the first-page flag, the items and whether another page may follow. Errors take their
 * own path, which hides the dialog and steps the counter back.
 */
package me.nereo.smartcommunity.business.community.renting.home.short_renting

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

class ShortRentingViewModel @Inject constructor(
    private val rentingRepo: RentingRepo,
    val schedulers: AppRxSchedulers
) : RxViewModel() {

    private var currentPage = 1
    private val errorSubject = PublishSubject.create<String>()
    private val processDialog = PublishSubject.create<Boolean>()
    private val pageChangeSubject = PublishSubject.create<Int>()

    private val _showProcessDialog = MutableLiveData<Event<Boolean>>()
    private val _showErrorMessage = MutableLiveData<Event<String>>()
    // (is first page, items, may have a next page)
    private val _resultEvent = MutableLiveData<Triple<Boolean, List<RentingInfo>, Boolean>>()

    private val _manageResult = MutableLiveData<Event<String>>()

    init {
        disposables += processDialog.observeOn(schedulers.network)
            .observeOn(schedulers.main)
            .subscribe {
                _showProcessDialog.value = Event(it)
            }

        disposables += errorSubject
            .observeOn(schedulers.compute)
            .observeOn(schedulers.main).subscribe {
                processDialog.onNext(false)
                // A failed page is requested again on the next call.
                if (currentPage > 1) currentPage -= 1
                _showErrorMessage.value = Event(it)
            }

        disposables += pageChangeSubject.observeOn(schedulers.compute)
            .filter { it > 0 }
            .switchMap {
                // switchMap drops a request that is still running when a newer page number
                // arrives, so only the latest page's result is published.
                rentingRepo.getShortRentingInfoList(it, PAGE_SIZE)
                    .compose(pipeApiErrorsTo(errorSubject))
                    .compose(neverError())
            }
            .doOnNext { processDialog.onNext(false) }
            .observeOn(schedulers.main)
            .subscribe {
                // With PAGE_SIZE 20, a page of 20 items sets canNext to true and a page of 7 sets
                // it to false. start reads currentPage when the result arrives, not when the
                // request was sent.
                val start = currentPage == 1
                val canNext = it.size == PAGE_SIZE
                _resultEvent.value = Triple(start, it, canNext)
            }
    }

    /**
     * force only decides whether the progress dialog is shown; the counter goes back to 1 either
     * way.
     */
    fun queryFirstPage(force: Boolean = false) {
        if (force) {
            processDialog.onNext(true)
        }
        currentPage = 1
        pageChangeSubject.onNext(currentPage)
    }

    fun queryNextPage() {
        // The counter moves before the request is sent, so the result handler treats this page as
        // not the first.
        currentPage += 1
        pageChangeSubject.onNext(currentPage)
    }

    val showProcessDialog: LiveData<Event<Boolean>> = _showProcessDialog
    val showErrorMessage: LiveData<Event<String>> = _showErrorMessage
    val showListData: LiveData<Triple<Boolean, List<RentingInfo>, Boolean>> = _resultEvent

    val manageResult: LiveData<Event<String>> = _manageResult

    companion object {
        private const val PAGE_SIZE = 20
    }

}
