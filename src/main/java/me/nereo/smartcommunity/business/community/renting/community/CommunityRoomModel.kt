/*
 * Pages through renting rooms for the community code set by setCode, and exposes results, error
 * messages and a progress-dialog flag as LiveData. queryFirstPage and queryNextPage push (page,
 * rent type, search key) into pageChangeSubject, and switchMap fetches that page from the repo,
 * dropping any earlier request still in flight. Failed requests send their message through
 * errorSubject, which hides the dialog and posts an error event, while the page stream swallows
 * the error so later queries still run.
 */
package me.nereo.smartcommunity.business.community.renting.community

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData

import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

import me.nereo.smartcommunity.data.RentingRoom
import me.nereo.smartcommunity.data.repo.CommunityRepo
import me.nereo.smartcommunity.utils.AppRxSchedulers
import me.nereo.smartcommunity.utils.Event
import me.nereo.smartcommunity.utils.plusAssign
import me.nereo.smartcommunity.utils.RxViewModel

class CommunityRoomModel @Inject constructor(private val communityRepo: CommunityRepo, schedulers: AppRxSchedulers)
    : RxViewModel() {

    private val errorSubject = PublishSubject.create<String>()
    private val processDialog = PublishSubject.create<Boolean>()
    private val pageChangeSubject = PublishSubject.create<Triple<Int, String, String>>()

    private val _showProcessDialog = MutableLiveData<Event<Boolean>>()
    val showProcessDialog: LiveData<Event<Boolean>>
        get() = _showProcessDialog

    private val _showErrorMessage = MutableLiveData<Event<String>>()
    val showErrorMessage: LiveData<Event<String>>
        get() = _showErrorMessage

    // (isRefresh, rooms, isShowLoadMore)
    private val _resultEvent = MutableLiveData<Triple<Boolean, List<RentingRoom>, Boolean>>()
    val resultData: LiveData<Triple<Boolean, List<RentingRoom>, Boolean>>
        get() = _resultEvent

    init {
        disposables += processDialog
                .observeOn(schedulers.network)
                .observeOn(schedulers.main)
                .subscribe { _showProcessDialog.value = Event(it) }

        disposables += errorSubject
                .observeOn(schedulers.compute)
                .observeOn(schedulers.main)
                .subscribe {

                    // The dialog is hidden before the message is posted, so a failed request never
                    // leaves it showing.
                    processDialog.onNext(false)

                    _showErrorMessage.value = Event(it)
                }

        disposables += pageChangeSubject
                .observeOn(schedulers.compute)
                .filter { it.first > 0 }
                .switchMap {
                    val page = it.first
                    communityRepo.getRentingRooms(currentCode, page, PAGE_SIZE, it.second, it.third)
                            .doOnError { if (page > 1 && currentPage == page) currentPage = page - 1 }
                            .compose(pipeApiErrorsTo(errorSubject))
                            .compose(neverError())

                }.doOnNext { processDialog.onNext(false) }
                .observeOn(schedulers.main)
                .subscribe {
                    // Read when the result arrives, so a first-page result replaces the list
                    // rather than appending.
                    val isRefresh = currentPage == 1
                    // A full page of 20 means more may exist; 19 or fewer hides load-more.
                    val isShowLoadMore = it.size == PAGE_SIZE

                    _resultEvent.value = Triple(isRefresh, it, isShowLoadMore)
                }
    }


    private var currentCode: String? = null
    private var currentPage: Int = 1

    fun setCode(code: String?) {
        currentCode = code
    }

    fun queryFirstPage(rentTypeName: String = "", searchKey: String = "", force: Boolean = false) {
        // The dialog is only shown when forced; it is hidden on success or error.
        if (force) processDialog.onNext(true)

        currentPage = 1
        pageChangeSubject.onNext(Triple(currentPage, rentTypeName, searchKey))

    }

    fun queryNextPage(rentTypeName: String = "", searchKey: String = "") {
        // The page is advanced before the request and moved back if the request fails.
        currentPage += 1
        pageChangeSubject.onNext(Triple(currentPage, rentTypeName, searchKey))
    }

    companion object {
        private const val PAGE_SIZE = 20
    }
}
