/*
 * Pages through the owner's house list from CommunityRepo, keeps the rows loaded so far, and
 * deletes houses. Callers push page numbers or delete lists into PublishSubjects, and the chains
 * built in init turn them into repo calls. Each chain hops to the main scheduler before setting
 * its LiveData, wrapping one-shot signals in Event. Repo calls are composed with
 * pipeApiErrorsTo(errorSubject), and the error chain hides both indicators and the progress dialog
 * before posting the message.
 */
package me.nereo.smartcommunity.business.community.owner.house.list

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.CopyOnWriteArrayList
import javax.inject.Inject
import me.nereo.smartcommunity.data.House
import me.nereo.smartcommunity.data.repo.CommunityRepo
import me.nereo.smartcommunity.utils.AppRxSchedulers
import me.nereo.smartcommunity.utils.Event
import me.nereo.smartcommunity.utils.plusAssign
import me.nereo.smartcommunity.utils.RxViewModel

class OwnerHouseListViewModel @Inject constructor(
        private val communityRepo: CommunityRepo,
        val schedulers: AppRxSchedulers) : RxViewModel() {
    /**
     * Set to the page number only after getHouseList emits for it, except that queryFirstPage
     * resets it to 1 up front. For example, once page 2 arrives the next queryNextPage asks for 3.
     */
    private var currentPage = 1
    /**
     * Copy-on-write because the forEach loops below remove while iterating, which is allowed since
     * iteration runs over a snapshot. The list is also cleared on the compute scheduler while the
     * main thread appends to it.
     */
    private val dataList = CopyOnWriteArrayList<House>()

    private val errorSubject = PublishSubject.create<String>()
    private val processDialog = PublishSubject.create<Boolean>()
    private val pageSubject = PublishSubject.create<Int>()
    private val deleteSubject = PublishSubject.create<List<House>>()

    private val showRefreshSubject = PublishSubject.create<Boolean>()
    private val showLoadMoreSubject = PublishSubject.create<Boolean>()
    private val enableLoadMoreSubject = PublishSubject.create<Boolean>()

    private val _showProcessDialog = MutableLiveData<Event<Boolean>>()
    val showProcessDialog: LiveData<Event<Boolean>>
        get() = _showProcessDialog

    private val _showErrorMessage = MutableLiveData<Event<String>>()
    val showErrorMessage: LiveData<Event<String>>
        get() = _showErrorMessage

    private val _resultEvent = MutableLiveData<List<House>>()
    val showListData: LiveData<List<House>>
        get() = _resultEvent

    private val _showRefreshIndicator = MutableLiveData<Event<Boolean>>()
    val showRefreshIndicator: LiveData<Event<Boolean>>
        get() = _showRefreshIndicator

    private val _showLoadMoreIndicator = MutableLiveData<Event<Boolean>>()
    val showLoadMoreIndicator: LiveData<Event<Boolean>>
        get() = _showLoadMoreIndicator

    private val _enableLoadMoreIndicator = MutableLiveData<Event<Boolean>>()
    val enableLoadMoreIndicator: LiveData<Event<Boolean>>
        get() = _enableLoadMoreIndicator

    init {
        // The last observeOn decides the thread, so LiveData.value is always set on the main
        // scheduler.
        disposables += processDialog
                .observeOn(schedulers.network)
                .observeOn(schedulers.main)
                .subscribe { e -> _showProcessDialog.value = Event(e) }

        // The indicator subjects are fed before the hop to main, so both spinners are hidden along
        // with the dialog whenever an error arrives.
        disposables += errorSubject.observeOn(schedulers.compute)
                .doOnNext {
                    showRefreshSubject.onNext(false)
                    showLoadMoreSubject.onNext(false)
                }
                .observeOn(schedulers.main)
                .subscribe { msg ->
                    processDialog.onNext(false)
                    _showErrorMessage.value = Event(msg)
                }

        disposables += showRefreshSubject.observeOn(schedulers.network)
                .observeOn(schedulers.main)
                .subscribe { e -> _showRefreshIndicator.value = Event(e) }

        disposables += showLoadMoreSubject.observeOn(schedulers.network)
                .observeOn(schedulers.main)
                .subscribe { e -> _showLoadMoreIndicator.value = Event(e) }
        disposables += enableLoadMoreSubject.observeOn(schedulers.network)
                .observeOn(schedulers.main)
                .subscribe { e -> _enableLoadMoreIndicator.value = Event(e) }

        // A request for page 1 empties dataList before fetching, so a refresh replaces the list
        // rather than appending to it. switchMap drops the result of an older page request still
        // in flight once a newer page number arrives.
        disposables += pageSubject.observeOn(schedulers.compute)
                .doOnNext { pageIdx ->
                    if (pageIdx == 1) {
                        dataList.clear()
                    }
                }
                .switchMap { page ->
                    communityRepo.getHouseList(page, PAGE_SIZE)
                            .compose(pipeApiErrorsTo(errorSubject))
                            .compose(neverError()) // swallow any errors
                            .doOnNext { currentPage = page }
                }
                .observeOn(schedulers.main)
                .doOnNext { e -> processDialog.onNext(false) }
                .subscribe { list ->
                    val refresh = currentPage == 1
                    // A full page implies more may follow: 20 rows keeps load-more on, while 7
                    // rows turns it off.
                    val enableLoadMore = list.size == PAGE_SIZE
                    // currentPage already holds the page that just arrived, so 1 means this result
                    // came from a refresh.
                    if (refresh) {
                        showRefreshSubject.onNext(false)
                    } else {
                        showLoadMoreSubject.onNext(false)
                    }
                    enableLoadMoreSubject.onNext(enableLoadMore)
                    dataList.addAll(list)
                    _resultEvent.value = dataList
                }

        // Empty lists are filtered out, and the ids are joined into one call, so houses "a" and
        // "b" become "a,b". The joined string is passed on after the call and split again on main
        // to drop the matching rows.
        disposables += deleteSubject.observeOn(schedulers.compute)
                .filter { it.isNotEmpty() }
                .map { it.joinToString(",") { it.id } }
                .doOnNext { processDialog.onNext(true) }
                .switchMap { id -> communityRepo.deleteHouse(id).compose(pipeApiErrorsTo(errorSubject)).compose(neverError()).map { id } }
                .observeOn(schedulers.main)
                .doOnNext { processDialog.onNext(false) }
                .subscribe({ ids ->
                    val splits = ids.split(",")
                    dataList.forEach {
                        if (splits.contains(it.id)) {
                            dataList.remove(it)
                        }
                    }
                    _resultEvent.value = dataList
                })
    }

    /**
     * force only adds the blocking progress dialog, and the request is the same either way.
     */
    fun queryFirstPage(force: Boolean = false) {
        if (force) {
            processDialog.onNext(true)
        }
        currentPage = 1
        pageSubject.onNext(currentPage)
    }

    fun queryNextPage() {
        // The page number advances only when the requested page arrives, so a failed request
        // is asked for again on the next call.
        pageSubject.onNext(currentPage + 1)
    }

    /**
     * An empty list is ignored by the filter in the delete chain.
     */
    fun delete(car: List<House>) {
        deleteSubject.onNext(car)
    }

    /**
     * Only the local list changes, with no repo call, and every row with the matching id is
     * removed.
     */
    fun removeLocalHouse(id: String) {
        dataList.forEach {
            if (it.id == id) {
                dataList.remove(it)
            }
        }
        _resultEvent.value = dataList
    }

    companion object {
        /**
         * Used both as the request size and as the full-page test for enabling load-more.
         */
        private const val PAGE_SIZE = 20
    }
}
