/*
 * Drives a paged landlord list and batch removal for the UI. Public calls push values into
 * PublishSubjects, and init wires each subject into an Rx chain that ends on the main scheduler by
 * posting to a MutableLiveData, which is exposed read-only further down. queryFirstPage and
 * queryNextPage send page numbers into pageSubject, whose chain fetches from RentingRepo and
 * appends to the shared dataList. delete and removeLocalInfo shrink that same list. Errors sent to
 * errorSubject also hide both indicators and the progress dialog, and every subscription is added
 * to disposables.
 */
package me.nereo.smartcommunity.business.community.landlord.list

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import io.reactivex.subjects.PublishSubject
import me.nereo.smartcommunity.data.LandlordInfo
import me.nereo.smartcommunity.data.repo.RentingRepo
import me.nereo.smartcommunity.utils.AppRxSchedulers
import me.nereo.smartcommunity.utils.Event
import me.nereo.smartcommunity.utils.RxViewModel
import me.nereo.smartcommunity.utils.plusAssign
import java.util.concurrent.CopyOnWriteArrayList
import javax.inject.Inject

class LandlordListViewModel @Inject constructor(
        private val rentingRepo: RentingRepo,
        private val schedulers: AppRxSchedulers
) : RxViewModel() {
    companion object {
        private const val PAGE_SIZE = 20
    }

    /**
     * currentPage is the page last requested and loadedPage the last one that arrived, so a failed
     * request leaves loadedPage unchanged and the next queryNextPage asks for the same page again.
     */
    private var currentPage = 1
    private var loadedPage = 0
    /**
     * Copy-on-write lets the forEach loops below remove entries from the list they iterate without
     * a ConcurrentModificationException; the list is cleared on the compute scheduler and changed
     * on the main one.
     */
    private val dataList = CopyOnWriteArrayList<LandlordInfo>()

    // private subject
    private val errorSubject = PublishSubject.create<String>()
    private val processDialog = PublishSubject.create<Boolean>()
    private val pageSubject = PublishSubject.create<Int>()
    private val deleteSubject = PublishSubject.create<List<LandlordInfo>>()
    private val showRefreshSubject = PublishSubject.create<Boolean>()
    private val showLoadMoreSubject = PublishSubject.create<Boolean>()
    private val enableLoadMoreSubject = PublishSubject.create<Boolean>()

    // output
    private val _showProcessDialog = MutableLiveData<Event<Boolean>>()
    private val _showErrorMessage = MutableLiveData<Event<String>>()
    private val _resultEvent = MutableLiveData<List<LandlordInfo>>()
    private val _showRefreshIndicator = MutableLiveData<Event<Boolean>>()
    private val _showLoadMoreIndicator = MutableLiveData<Event<Boolean>>()
    private val _enableLoadMoreIndicator = MutableLiveData<Event<Boolean>>()

    init {
        disposables += processDialog
                .observeOn(schedulers.network)
                .observeOn(schedulers.main)
                .subscribe { b -> _showProcessDialog.value = Event(b) }

        disposables += errorSubject
                .observeOn(schedulers.compute)
                .doOnNext {
                    // An error ends whichever load was running, so both the refresh and the
                    // load-more indicators are turned off.
                    showRefreshSubject.onNext(false)
                    showLoadMoreSubject.onNext(false)
                }
                .observeOn(schedulers.main)
                .subscribe { s ->
                    processDialog.onNext(false)
                    _showErrorMessage.value = Event(s)
                }

        disposables += showRefreshSubject
                .observeOn(schedulers.network)
                .observeOn(schedulers.main)
                .subscribe { b -> _showRefreshIndicator.value = Event(b) }

        disposables += showLoadMoreSubject
                .observeOn(schedulers.network)
                .observeOn(schedulers.main)
                .subscribe { b -> _showLoadMoreIndicator.value = Event(b) }

        disposables += enableLoadMoreSubject
                .observeOn(schedulers.network)
                .observeOn(schedulers.main)
                .subscribe { b -> _enableLoadMoreIndicator.value = Event(b) }

        disposables += pageSubject
                .observeOn(schedulers.compute)
                .doOnNext { if(it == 1) dataList.clear() }
                .switchMap {
                    rentingRepo.getLandlordList(it, PAGE_SIZE)
                            .compose(pipeApiErrorsTo(errorSubject))
                            .compose(neverError())
                }
                .observeOn(schedulers.main)
                .doOnNext { processDialog.onNext(false) }
                .subscribe {
                    val isRefreshList = currentPage == 1
                    // A full page suggests more rows remain: with PAGE_SIZE 20, a response of 20
                    // rows enables load-more, while one of 13 disables it.
                    val hasMore = it.size == PAGE_SIZE
                    if(isRefreshList) {
                        showRefreshSubject.onNext(false)
                    } else {
                        showLoadMoreSubject.onNext(false)
                    }
                    enableLoadMoreSubject.onNext(hasMore)
                    dataList.addAll(it)
                    loadedPage = currentPage
                    // Posts the same dataList instance each time, not a copy.
                    _resultEvent.value = dataList
                }

        disposables += deleteSubject
                .observeOn(schedulers.compute)
                .filter { it.isNotEmpty() }
                .map { it.joinToString(",") { it.id.toString() } }
                .doOnNext { processDialog.onNext(true) }
                // emit the deleted ids once the request has gone through
                .switchMap { car -> rentingRepo.quitLandlord(car).compose(pipeApiErrorsTo(errorSubject)).compose(neverError()).map { car } }
                .observeOn(schedulers.main)
                .doOnNext { processDialog.onNext(false) }
                .subscribe {
                    // Runs only after quitLandlord has emitted, because the id string is passed on
                    // through map.
                    val removeList = it.split(",")
                    dataList.forEach {
                        if(removeList.contains(it.id)) dataList.remove(it)
                    }
                    _resultEvent.value = dataList
                }

    }

    fun getSchedulers(): AppRxSchedulers = schedulers

    val showProcessDialog: LiveData<Event<Boolean>> get() = _showProcessDialog

    val showErrorMessage: LiveData<Event<String>> get() = _showErrorMessage

    val showListData: LiveData<List<LandlordInfo>> get() = _resultEvent

    val showRefreshIndicator: LiveData<Event<Boolean>> get() = _showRefreshIndicator

    val showLoadMoreIndicator: LiveData<Event<Boolean>> get() = _showLoadMoreIndicator

    val enableLoadMoreIndicator: LiveData<Event<Boolean>> get() = _enableLoadMoreIndicator

    /**
     * force only adds the progress dialog; either way paging restarts from page 1 and loadedPage
     * is reset to 0.
     */
    fun queryFirstPage(force: Boolean = false) {
        if(force) processDialog.onNext(true)
        currentPage = 1
        loadedPage = 0
        pageSubject.onNext(currentPage)
    }

    fun queryNextPage() {
        // Derived from loadedPage, not currentPage: after pages 1 and 2 have loaded this asks for
        // 3, and repeated calls before page 3 arrives keep asking for 3.
        currentPage = loadedPage + 1
        pageSubject.onNext(currentPage)
    }

    fun delete(car: List<LandlordInfo>) {
        deleteSubject.onNext(car)
    }

    /**
     * Drops rows with a matching id from the local list only, without calling the repository, then
     * republishes the list.
     */
    fun removeLocalInfo(id: String) {
        dataList.forEach {
            if (it.id == id) dataList.remove(it)
        }
        _resultEvent.value = dataList
    }
}
