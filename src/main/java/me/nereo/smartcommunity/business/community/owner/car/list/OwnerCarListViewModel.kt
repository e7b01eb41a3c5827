/*
 * Keeps a paged list of cars, loads pages from CommunityRepo, deletes selected cars, and exposes
 * the results and UI state as LiveData. The public methods only push values into PublishSubjects.
 * Pipelines built in init do the work on the compute scheduler and set the LiveData on the main
 * scheduler. The page pipeline and the delete pipeline both edit dataList and republish it through
 * showListData. Failed requests go through errorSubject, which hides the refresh, load-more and
 * process indicators before posting the message.
 */
package me.nereo.smartcommunity.business.community.owner.car.list

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.CopyOnWriteArrayList
import javax.inject.Inject
import me.nereo.smartcommunity.data.Car
import me.nereo.smartcommunity.data.repo.CommunityRepo
import me.nereo.smartcommunity.utils.AppRxSchedulers
import me.nereo.smartcommunity.utils.Event
import me.nereo.smartcommunity.utils.RxViewModel
import me.nereo.smartcommunity.utils.plusAssign

class OwnerCarListViewModel @Inject constructor(
        private val communityRepo: CommunityRepo,
        val schedulers: AppRxSchedulers
) : RxViewModel() {

    companion object {
        /**
         * A page that returns exactly this many cars keeps load more enabled, and any shorter page
         * disables it.
         */
        private const val PAGE_SIZE = 20
    }

    /**
     * Holds the page most recently requested: it is 1 after a refresh, raised by queryNextPage,
     * and lowered again when a later page fails.
     */
    private var currentPage = 1

    /**
     * Cleared on the compute thread and appended or trimmed on the main thread.
     */
    private val dataList = CopyOnWriteArrayList<Car>()

    /**
     * These subjects are internal triggers, and each one is relayed to its matching LiveData
     * below.
     */
    private val errorSubject = PublishSubject.create<String>()
    private val processDialog = PublishSubject.create<Boolean>()
    private val pageSubject = PublishSubject.create<Int>()
    private val deleteSubject = PublishSubject.create<List<Car>>()
    private val showRefreshSubject = PublishSubject.create<Boolean>()
    private val showLoadMoreSubject = PublishSubject.create<Boolean>()
    private val enableLoadMoreSubject = PublishSubject.create<Boolean>()

    /**
     * Each state except the list is wrapped in Event before it reaches the observer.
     */
    private val _showProcessDialog = MutableLiveData<Event<Boolean>>()
    private val _showErrorMessage = MutableLiveData<Event<String>>()
    private val _resultEvent = MutableLiveData<List<Car>>()
    private val _showRefreshIndicator = MutableLiveData<Event<Boolean>>()
    private val _showLoadMoreIndicator = MutableLiveData<Event<Boolean>>()
    private val _enableLoadMoreIndicator = MutableLiveData<Event<Boolean>>()

    val showProcessDialog: LiveData<Event<Boolean>>
        get() = _showProcessDialog

    val showErrorMessage: LiveData<Event<String>>
        get() = _showErrorMessage

    val showListData: LiveData<List<Car>>
        get() = _resultEvent

    val showRefreshIndicator: LiveData<Event<Boolean>>
        get() = _showRefreshIndicator

    val showLoadMoreIndicator: LiveData<Event<Boolean>>
        get() = _showLoadMoreIndicator

    val enableLoadMoreIndicator: LiveData<Event<Boolean>>
        get() = _enableLoadMoreIndicator

    init {
        disposables += processDialog
                .observeOn(schedulers.network)
                .observeOn(schedulers.main)
                .subscribe {
                    _showProcessDialog.value = Event(it)
                }
        // An error first hides both list indicators, then hides the process dialog and shows the
        // message on the main thread.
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

        disposables += showRefreshSubject
                .observeOn(schedulers.network)
                .observeOn(schedulers.main)
                .subscribe { _showRefreshIndicator.value = Event(it) }

        disposables += showLoadMoreSubject
                .observeOn(schedulers.network)
                .observeOn(schedulers.main)
                .subscribe { _showLoadMoreIndicator.value = Event(it) }

        disposables += enableLoadMoreSubject
                .observeOn(schedulers.network)
                .observeOn(schedulers.main)
                .subscribe { _enableLoadMoreIndicator.value = Event(it) }

        // A new page number replaces any request still running, because switchMap drops the
        // earlier inner stream.
        disposables += pageSubject
                .observeOn(schedulers.compute)
                .doOnNext {
                    // Page 1 is a refresh, so the old rows are cleared before the first page's
                    // rows are appended.
                    if (it == 1) {
                        dataList.clear()
                    }
                }
                .switchMap { page ->
                    return@switchMap communityRepo.getCarList(page, PAGE_SIZE)
                            .doOnError {
                                // A failed later page is requested again by the next load more.
                                schedulers.main.scheduleDirect {
                                    // The currentPage == page check leaves the counter alone if a
                                    // refresh has already set it back to 1. For example, if page 3
                                    // fails while currentPage is 3, the counter becomes 2.
                                    if (page > 1 && currentPage == page) currentPage--
                                }
                            }
                            .compose(pipeApiErrorsTo(errorSubject))
                            .compose(neverError())
                }
                .observeOn(schedulers.main)
                .doOnNext {
                    processDialog.onNext(false)
                }
                .subscribe {
                    // This uses currentPage at delivery time, not the page that was fetched, to
                    // decide which indicator to hide.
                    val isFirstPage = currentPage == 1
                    // With PAGE_SIZE 20, a page of 20 cars keeps load more on, and a page of 7
                    // turns it off.
                    val enableLoadMore = it.size == PAGE_SIZE
                    if (isFirstPage) {
                        showRefreshSubject.onNext(false)
                    } else {
                        showLoadMoreSubject.onNext(false)
                    }
                    enableLoadMoreSubject.onNext(enableLoadMore)
                    // Rows are appended, so page 2's cars follow page 1's in the same list.
                    dataList.addAll(it)
                    _resultEvent.value = dataList
                }

        // Sends all selected ids in one request and, on success, removes those cars from the local
        // list without reloading.
        disposables += deleteSubject
                .observeOn(schedulers.compute)
                .filter { it.isNotEmpty() }
                .map { persons ->
                    // comma-separated ids of the selected cars
                    val builder = StringBuilder()
                    // Cars with ids a, b and c become "a,b,c", with no trailing comma after the
                    // last id.
                    persons.forEachIndexed { index, car ->
                        builder.append(car.id)
                        if (index != persons.size - 1) {
                            builder.append(",")
                        }
                    }
                    // The id string is mapped back out of the delete request, so the subscriber
                    // knows which cars to remove.
                    return@map builder.toString()
                }
                .doOnNext {
                    // The dialog is shown only for non-empty selections, since empty lists are
                    // filtered out above.
                    processDialog.onNext(true)
                }
                .switchMap { car ->
                    return@switchMap communityRepo.deleteCar(car)
                            .compose(pipeApiErrorsTo(errorSubject))
                            .compose(neverError())
                            .map { car }
                }
                .observeOn(schedulers.main)
                .doOnNext {
                    processDialog.onNext(false)
                }
                .subscribe {
                    // Splitting reverses the join above and gives back the list of deleted ids.
                    val carIds = it.split(",")
                    // Removing while iterating works here because a CopyOnWriteArrayList iterator
                    // walks a snapshot of the list.
                    for (car in dataList) {
                        if (carIds.contains(car.id)) {
                            dataList.remove(car)
                        }
                    }
                    _resultEvent.value = dataList
                }
    }

    /**
     * With force the process dialog is also shown, and the page pipeline hides it when data
     * arrives.
     */
    fun queryFirstPage(force: Boolean = false) {
        if (force) {
            processDialog.onNext(true)
        }
        currentPage = 1
        pageSubject.onNext(currentPage)
    }

    fun queryNextPage() {
        // The page number is incremented before it is sent, so from page 1 this requests page 2.
        pageSubject.onNext(++currentPage)
    }

    fun delete(car: List<Car>) {
        deleteSubject.onNext(car)
    }

    /**
     * Removes a car from the local list by id without any repo call, then republishes the list. An
     * unknown id leaves the list unchanged.
     */
    fun removeLocalHouse(id: String) {
        for (car in dataList) {
            if (car.id == id) {
                dataList.remove(car)
            }
        }
        _resultEvent.value = dataList
    }
}
