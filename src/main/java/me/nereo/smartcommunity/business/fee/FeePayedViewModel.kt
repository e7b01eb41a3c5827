/*
 * Loads pages of fee records for an id and turns the results and loading states into LiveData
 * events for a screen. Callers start with queryFirstPage and then call queryNextPage, and each
 * call pushes a (page, id) pair into pageSubject. That chain fetches PAGE_SIZE records, appends
 * them to dataList and posts the list. Every indicator subject is bridged to a matching LiveData
 * on the main scheduler, wrapped in Event, and errorSubject also hides both indicators and the
 * process dialog. All subscriptions are made in init and held in disposables.
 */
package me.nereo.smartcommunity.business.fee

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.CopyOnWriteArrayList
import javax.inject.Inject
import me.nereo.smartcommunity.data.FeeInfo
import me.nereo.smartcommunity.data.repo.MessageRepo
import me.nereo.smartcommunity.utils.AppRxSchedulers
import me.nereo.smartcommunity.utils.Event
import me.nereo.smartcommunity.utils.RxViewModel
import me.nereo.smartcommunity.utils.plusAssign

class FeePayedViewModel @Inject constructor(
        private val messageRepo: MessageRepo,
        val schedulers: AppRxSchedulers) : RxViewModel() {

    /**
     * Page most recently requested: queryFirstPage resets it to 1, queryNextPage raises it, and a
     * failed request for that page lowers it again.
     */
    private var currentPage = 1

    /**
     * Copy-on-write because it is cleared on the compute scheduler and appended to on main.
     */
    private val dataList = CopyOnWriteArrayList<FeeInfo>()

    private val pageSubject = PublishSubject.create<Pair<Int, String>>()

    private val processDialog = PublishSubject.create<Boolean>()
    private val errorSubject = PublishSubject.create<String>()
    private val showRefreshSubject = PublishSubject.create<Boolean>()
    private val showLoadMoreSubject = PublishSubject.create<Boolean>()
    private val enableLoadMoreSubject = PublishSubject.create<Boolean>()

    private val _showProcessDialog = MutableLiveData<Event<Boolean>>()
    private val _showErrorMessage = MutableLiveData<Event<String>>()
    private val _showRefreshIndicator = MutableLiveData<Event<Boolean>>()
    private val _showLoadMoreIndicator = MutableLiveData<Event<Boolean>>()
    private val _enableLoadMoreIndicator = MutableLiveData<Event<Boolean>>()

    private val _resultEvent = MutableLiveData<List<FeeInfo>>()
    val showProcessDialog: LiveData<Event<Boolean>>
        get() = _showProcessDialog

    val showErrorMessage: LiveData<Event<String>>
        get() = _showErrorMessage

    val showRefreshIndicator: LiveData<Event<Boolean>>
        get() = _showRefreshIndicator

    val showLoadMoreIndicator: LiveData<Event<Boolean>>
        get() = _showLoadMoreIndicator

    val enableLoadMoreIndicator: LiveData<Event<Boolean>>
        get() = _enableLoadMoreIndicator

    val showListData: LiveData<List<FeeInfo>>
        get() = _resultEvent


    init {
        disposables += processDialog
                .observeOn(schedulers.network)
                .observeOn(schedulers.main)
                .subscribe {
                    _showProcessDialog.value = Event(it)
                }

        disposables += errorSubject
                .observeOn(schedulers.compute)
                .doOnNext {
                    showRefreshSubject.onNext(false)
                    showLoadMoreSubject.onNext(false)
                }
                .observeOn(schedulers.main)
                .subscribe {
                    processDialog.onNext(false)
                    _showErrorMessage.value = Event(it)
                }

        disposables += showLoadMoreSubject
                .observeOn(schedulers.network)
                .observeOn(schedulers.main)
                .subscribe {
                    _showLoadMoreIndicator.value = Event(it)
                }

        disposables += showRefreshSubject
                .observeOn(schedulers.network)
                .observeOn(schedulers.main)
                .subscribe {
                    _showRefreshIndicator.value = Event(it)
                }

        disposables += enableLoadMoreSubject
                .observeOn(schedulers.network)
                .observeOn(schedulers.main)
                .subscribe {
                    _enableLoadMoreIndicator.value = Event(it)
                }


        // switchMap drops the response of any request still in flight when a newer one arrives, so
        // only the latest page is added.
        disposables += pageSubject.observeOn(schedulers.compute)
                .doOnNext {
                    if (it.first == 1) {
                        dataList.clear()
                    }
                }
                .switchMap { request ->
                    messageRepo
                            .getFeeMessageDetail("是", request.second, request.first, PAGE_SIZE)
                            .doOnError {
                                // Rolls the counter back on the main scheduler, and only if no
                                // newer page was asked for since: page 3 failing while currentPage
                                // is 3 leaves 2, so the next queryNextPage asks for 3 again.
                                schedulers.main.scheduleDirect {
                                    if (request.first > 1 && currentPage == request.first) {
                                        currentPage--
                                    }
                                }
                            }
                            .compose(pipeApiErrorsTo(errorSubject))
                            .compose(neverError())
                            .map { list -> Pair(request.first, list) }
                }
                .observeOn(schedulers.main)
                .doOnNext {
                    processDialog.onNext(false)
                }.subscribe {
                    // The indicator to hide is chosen from currentPage, not from the page number
                    // carried in the response.
                    if (currentPage == 1) {
                        showRefreshSubject.onNext(false)
                    } else {
                        showLoadMoreSubject.onNext(false)
                    }
                    // a full page means more data may follow
                    enableLoadMoreSubject.onNext(it.second.size == PAGE_SIZE)
                    if (it.first == 1) {
                        dataList.clear()
                    }
                    dataList.addAll(it.second)
                    // The same list instance is posted every time, so observers get one growing
                    // list rather than a new copy.
                    _resultEvent.value = dataList
                }
    }

    /**
     * force also shows the process dialog; either way paging restarts at page 1.
     */
    fun queryFirstPage(id: String, force: Boolean = false) {
        if (force) {
            processDialog.onNext(true)
        }
        currentPage = 1
        pageSubject.onNext(Pair(currentPage, id))
    }

    fun queryNextPage(id: String) {
        // Increments before sending, so the first call after queryFirstPage requests page 2.
        currentPage++
        pageSubject.onNext(Pair(currentPage, id))
    }

    companion object {

        private const val PAGE_SIZE = 20
    }
}
