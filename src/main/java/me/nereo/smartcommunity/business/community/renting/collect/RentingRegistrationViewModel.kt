/*
 * Loads short renting listings page by page from RentingRepo and exposes the results, a
 * progress-dialog flag and error messages to the UI as LiveData. Callers push page numbers into
 * pageChangeSubject through queryFirstPage or queryNextPage, and the pipeline fetches each page
 * with PAGE_SIZE items. currentPage is recorded only after that page's items arrive. Each result
 * is posted on the main thread as a triple of first page, items and may have more. An error
 * emitted on errorSubject hides the dialog before its message is posted.
 */
package me.nereo.smartcommunity.business.community.renting.collect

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

class RentingRegistrationViewModel @Inject constructor(private val rentingRepo: RentingRepo,
                                                       val schedulers: AppRxSchedulers)
    : RxViewModel() {

    private var currentPage = 1
    private val errorSubject = PublishSubject.create<String>()
    private val processDialog = PublishSubject.create<Boolean>()

    private val pageChangeSubject = PublishSubject.create<Int>()

    private val _showProcessDialog = MutableLiveData<Event<Boolean>>()
    private val _showErrorMessage = MutableLiveData<Event<String>>()
    // (is first page, items, may have more pages)
    private val _resultEvent = MutableLiveData<Triple<Boolean, List<RentingInfo>, Boolean>>()
    private val _manageResult = MutableLiveData<Event<String>>()

    val showProcessDialog : LiveData<Event<Boolean>>
        get() = _showProcessDialog

    val showErrorMessage: LiveData<Event<String>>
        get() = _showErrorMessage

    val showListData : LiveData<Triple<Boolean, List<RentingInfo>, Boolean>>
        get() = _resultEvent

    val manageResult : LiveData<Event<String>>
        get() = _manageResult

    init {
        // Only the last observeOn decides where the subscriber runs, so values reach LiveData on
        // the main thread, where setting value is required.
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
                    // Hides any open progress dialog so it does not stay up behind the error.
                    processDialog.onNext(false)
                    _showErrorMessage.value = Event(it)
                }

        // Page numbers of zero or less are dropped. switchMap disposes the previous request when a
        // new page number arrives, so a slower older page cannot overwrite a newer one.
        disposables += pageChangeSubject
                .observeOn(schedulers.compute)
                .filter { pageNum -> pageNum > 0 }
                .switchMap { pageNum ->
                    rentingRepo
                            .getShortRentingInfoList(pageNum, PAGE_SIZE)
                            .compose(pipeApiErrorsTo(errorSubject))
                            .compose(neverError())
                            .doOnNext { currentPage = pageNum }
                }
                .doOnNext {
                    processDialog.onNext(false)
                }
                .observeOn(schedulers.main)
                .subscribe {
                    // For example, 20 items on page 1 give (true, items, true), and 7 items on
                    // page 3 give (false, items, false).
                    val firstPage = currentPage == 1
                    val hasMore = it.size == PAGE_SIZE
                    _resultEvent.value = Triple<Boolean, List<RentingInfo>, Boolean>(
                            firstPage, it, hasMore
                    )
                }
    }

    fun queryFirstPage(force: Boolean = false) {
        if (force) {
            processDialog.onNext(true)
        }
        // Resetting here means a queryNextPage call made before page 1 arrives asks for page 2.
        this.currentPage = 1
        this.pageChangeSubject.onNext(1)
    }

    /**
     * Asks for the page after the last one loaded; currentPage moves on only when that page arrives.
     */
    fun queryNextPage() {
        pageChangeSubject.onNext(currentPage + 1)
    }

    companion object {
        /**
         * Serves as both the request size and the has-more test in the result subscriber.
         */
        private const val PAGE_SIZE = 20
    }
}
