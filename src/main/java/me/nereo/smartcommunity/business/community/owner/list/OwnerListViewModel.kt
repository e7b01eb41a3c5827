/*
 * Loads owners (Person) page by page from CommunityRepo, deletes owners, and hands the results to
 * the UI as LiveData. Public calls only push values into PublishSubjects. The pipelines built in
 * init do the repo work and switch to schedulers.main before setting any LiveData. dataList is the
 * one accumulated list shared by paging, deleting and removeLocalPerson, and each of them
 * republishes that same instance through showListData.
 */
package me.nereo.smartcommunity.business.community.owner.list

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import io.reactivex.subjects.PublishSubject
import me.nereo.smartcommunity.data.Person
import me.nereo.smartcommunity.data.repo.CommunityRepo
import me.nereo.smartcommunity.utils.AppRxSchedulers
import me.nereo.smartcommunity.utils.Event
import me.nereo.smartcommunity.utils.RxViewModel
import me.nereo.smartcommunity.utils.plusAssign
import javax.inject.Inject
import java.util.concurrent.CopyOnWriteArrayList

/**
 * 业主列表的ViewModel
 */

class OwnerListViewModel @Inject constructor(
        private val communityRepo: CommunityRepo,
        val schedulers: AppRxSchedulers
) : RxViewModel() {
    companion object {
        /**
         * Page length requested from the repo. A reply holding exactly this many items is taken to
         * mean more pages may follow.
         */
        private const val PAGE_SIZE = 20
    }

    /**
     * Number of the last page delivered. queryNextPage requests currentPage + 1, and the page
     * pipeline overwrites this value with each page that arrives.
     */
    private var currentPage = 1
    /**
     * A CopyOnWriteArrayList, so the forEach loops that remove rows walk a snapshot and do not
     * throw ConcurrentModificationException.
     */
    private val dataList = CopyOnWriteArrayList<Person>()

    private val errorSubject = PublishSubject.create<String>()
    private val processDialog = PublishSubject.create<Boolean>()

    /**
     * Carries requested page numbers; the value 1 means start the list over.
     */
    private val pageSubject = PublishSubject.create<Int>()
    private val deleteSubject = PublishSubject.create<List<Person>>()

    private val showRefreshSubject = PublishSubject.create<Boolean>()
    private val showLoadMoreSubject = PublishSubject.create<Boolean>()
    private val enableLoadMoreSubject = PublishSubject.create<Boolean>()

    private val _showProcessDialog = MutableLiveData<Event<Boolean>>()
    private val _showErrorMessage = MutableLiveData<Event<String>>()
    private val _resultEvent = MutableLiveData<List<Person>>()
    private val _showRefreshIndicator = MutableLiveData<Event<Boolean>>()
    private val _showLoadMoreIndicator = MutableLiveData<Event<Boolean>>()
    private val _enableLoadMoreIndicator = MutableLiveData<Event<Boolean>>()

    val showProcessDialog: LiveData<Event<Boolean>>
        get() = _showProcessDialog

    val showErrorMessage: LiveData<Event<String>>
        get() = _showErrorMessage

    val showListData: LiveData<List<Person>>
        get() = _resultEvent

    val showRefreshIndicator: LiveData<Event<Boolean>>
        get() = _showRefreshIndicator

    val showLoadMoreIndicator: LiveData<Event<Boolean>>
        get() = _showLoadMoreIndicator

    val enableLoadMoreIndicator: LiveData<Event<Boolean>>
        get() = _enableLoadMoreIndicator

    init {
        // Every subject below ends on schedulers.main before it sets a LiveData, because
        // LiveData.value may only be set on the main thread.
        disposables += processDialog
                .observeOn(schedulers.network)
                .observeOn(schedulers.main)
                .subscribe { _showProcessDialog.value = Event(it) }

        disposables += errorSubject
                .observeOn(schedulers.compute)
                .doOnNext {
                    // An error ends any loading in progress, so both list indicators are hidden
                    // along with showing the message.
                    showRefreshSubject.onNext(false)
                    showLoadMoreSubject.onNext(false)
                }
                .observeOn(schedulers.main)
                .subscribe {
                    // Closes a progress dialog opened by a forced refresh or by a delete.
                    processDialog.onNext(false)
                    _showErrorMessage.value = Event(it)
                }

        disposables += showRefreshSubject
                .observeOn(schedulers.network)
                .observeOn(schedulers.main)
                .subscribe {
                    _showRefreshIndicator.value = Event(it)
                }

        disposables += showLoadMoreSubject
                .observeOn(schedulers.network)
                .observeOn(schedulers.main)
                .subscribe {
                    _showLoadMoreIndicator.value = Event(it)
                }

        disposables += enableLoadMoreSubject
                .observeOn(schedulers.network)
                .observeOn(schedulers.main)
                .subscribe {
                    _enableLoadMoreIndicator.value = Event(it)
                }

        // switchMap drops a page request still in flight when a newer page number arrives, so only
        // the latest reply is applied. Each reply is paired with its page number.
        disposables += pageSubject
                .observeOn(schedulers.compute)
                .doOnNext {
                    // Clearing on page 1 before the request makes a refresh replace the rows
                    // instead of appending to them.
                    if (it == 1) {
                        dataList.clear()
                    }
                }
                .switchMap { page ->
                    communityRepo.getOwnerInfoList(page, PAGE_SIZE)
                            .compose(pipeApiErrorsTo(errorSubject))
                            .compose(neverError())
                            .map { list -> page to list }
                }
                .observeOn(schedulers.main)
                .doOnNext {
                    processDialog.onNext(false)
                }
                .subscribe {
                    // The loaded page is 1 after a refresh, so the refresh indicator is hidden; any
                    // other page hides the load-more indicator.
                    currentPage = it.first
                    val isLoadMore = currentPage == 1
                    // With PAGE_SIZE 20, a reply of 20 rows keeps load-more enabled. A reply of 13
                    // rows, or an empty one, disables it.
                    val isEnable = it.second.size == PAGE_SIZE

                    if (isLoadMore) {
                        showRefreshSubject.onNext(false)
                    } else {
                        showLoadMoreSubject.onNext(false)
                    }

                    enableLoadMoreSubject.onNext(isEnable)

                    // Rows are appended here; for page 1 the list was already cleared earlier on
                    // the compute thread.
                    dataList.addAll(it.second)
                    _resultEvent.value = dataList
                }

        disposables += deleteSubject
                .observeOn(schedulers.compute)
                .filter {
                    // An empty selection sends no request and opens no dialog.
                    it.isNotEmpty()
                }
                .map {
                    // All ids go in one request, joined by commas, so persons with ids a and b
                    // become "a,b".
                    it.joinToString(separator = ",") { per -> per.id }
                }
                .doOnNext {
                    processDialog.onNext(true)
                }
                .switchMap {
                    // The map passes the ids string through, so the subscriber knows which rows to
                    // drop once the request emits.
                    communityRepo
                            .deleteOwnerInfo(it)
                            .compose(pipeApiErrorsTo(errorSubject))
                            .compose(neverError())
                            .map { _ ->
                                it
                            }
                }
                .observeOn(schedulers.main)
                .doOnNext {
                    processDialog.onNext(false)
                }
                .subscribe {
                    // The ids are split back on commas to find the matching rows, so this only
                    // works for ids that contain no comma.
                    val deleteIds = it.split(",")
                    dataList.forEach { data ->
                        if (deleteIds.contains(data.id)) {
                            dataList.remove(data)
                        }
                    }
                    _resultEvent.value = dataList
                }
    }

    /**
     * force only decides whether the progress dialog is shown; the page 1 reload happens either
     * way.
     */
    fun queryFirstPage(force: Boolean = false) {
        if (force) {
            this.processDialog.onNext(true)
        }

        // Reset at once, so a queryNextPage made before the reply arrives still requests page 2.
        currentPage = 1
        pageSubject.onNext(1)
    }

    fun queryNextPage() {
        // Requests the page after the last loaded one: the first call after queryFirstPage requests page 2.
        pageSubject.onNext(currentPage + 1)
    }

    /**
     * The pipeline ignores empty lists, and it republishes the list only after the repo call
     * emits.
     */
    fun delete(persons: List<Person>) {
        deleteSubject.onNext(persons)
    }

    /**
     * 删除本地的Person数据
     *
     * @param personId Person ID
     */
    fun removeLocalPerson(personId: String) {
        // Drops matching rows from the local list alone, with no repo call, then republishes the
        // list.
        dataList.forEach {
            if (it.id == personId) {
                dataList.remove(it)
            }
        }

        _resultEvent.value = dataList
    }
}
