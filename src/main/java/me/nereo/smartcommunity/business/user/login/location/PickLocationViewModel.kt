/*
 * Backs a city/server picker: it pages through a grouped server list, resolves the device location
 * to a server, and saves the user's choice. Public methods push requests into PublishSubjects, and
 * each subject is wired in init to an Rx chain that runs repository calls on background schedulers
 * and writes the outcome to MutableLiveData on the main scheduler. The chains share dataList (rows
 * accumulated across pages), currentPage, and currentAddress (the row flagged as selected). API
 * calls are composed with pipeApiErrorsTo(errorSubject) and neverError(), and the location manager
 * is destroyed in onCleared.
 */
package me.nereo.smartcommunity.business.user.login.location

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData

import io.reactivex.subjects.PublishSubject

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import me.nereo.smartcommunity.data.CityServer
import me.nereo.smartcommunity.data.repo.GlobalRepo
import me.nereo.smartcommunity.utils.AppRxSchedulers
import me.nereo.smartcommunity.utils.Event
import me.nereo.smartcommunity.utils.LocationManager
import me.nereo.smartcommunity.utils.LocationUpdateListener
import me.nereo.smartcommunity.utils.LocationWrapper
import me.nereo.smartcommunity.utils.RxViewModel
import me.nereo.smartcommunity.utils.plusAssign

class PickLocationViewModel @Inject constructor(
        private val globalRepo: GlobalRepo, private val locationManager: LocationManager,
        schedulers: AppRxSchedulers
) : RxViewModel() {

    /**
     * Rows accumulated over all loaded pages; it is cleared and appended only on the main
     * scheduler. Inside the paging map below, the name dataList refers to the fetched page, not
     * this field.
     */
    private val dataList: MutableList<Any> = mutableListOf()
    /**
     * One-based page of the most recent request; a failed later page rolls it back by one.
     */
    private var currentPage = 1

    // 之前一次选中的数据
    private var currentAddress: CityServer? = null

    /**
     * Error messages from the location listener and from API chains meet here.
     */
    private val errorSubject: PublishSubject<String> = PublishSubject.create()
    private val processDialog = PublishSubject.create<Boolean>()
    private val locationQuerySubject = PublishSubject.create<Boolean>()
    private val locationUpdateSubject = PublishSubject.create<LocationWrapper>()
    /**
     * Each request is a (page, query) pair; page 1 means start over.
     */
    private val pageSubject = PublishSubject.create<Pair<Int, String>>()
    private val showRefreshSubject = PublishSubject.create<Boolean>()
    private val showLoadMoreSubject = PublishSubject.create<Boolean>()
    private val enableLoadMoreSubject = PublishSubject.create<Boolean>()
    private val updateServerSubject = PublishSubject.create<CityServer>()

    // result
    private val _showProcessDialog = MutableLiveData<Event<Boolean>>()
    private val _showErrorMessage = MutableLiveData<Event<String>>()
    private val _cityResult = MutableLiveData<CityServer>()
    private val _resultEvent = MutableLiveData<List<Any>>()
    private val _showRefreshIndicator = MutableLiveData<Boolean>()
    private val _showLoadMoreIndicator = MutableLiveData<Boolean>()
    private val _enableLoadMoreIndicator = MutableLiveData<Boolean>()
    private val _updateServerResult = MutableLiveData<CityServer>()
    private val _queryLocationInternal = MutableLiveData<Event<Boolean>>()

    /**
     * Values wrapped in Event are one-shot signals; the Boolean and list fields hold state.
     */
    val showProcessDialog: LiveData<Event<Boolean>> get() = _showProcessDialog

    val showErrorMessage: LiveData<Event<String>> get() = _showErrorMessage

    val cityResult: LiveData<CityServer> get() = _cityResult

    val showListData: LiveData<List<Any>> get() = _resultEvent

    val showRefreshIndicator: LiveData<Boolean> get() = _showRefreshIndicator

    val showLoadMoreIndicator: LiveData<Boolean> get() = _showLoadMoreIndicator

    val enableLoadMoreIndicator: LiveData<Boolean> get() = _enableLoadMoreIndicator

    val updateServerResult: LiveData<CityServer> get() = _updateServerResult

    val queryLocationInternal: LiveData<Event<Boolean>> get() = _queryLocationInternal

    init {

        // The listener feeds errors and location fixes into subjects; permission errors are
        // ignored.
        locationManager.setLocationUpdateListener(object : LocationUpdateListener {
            override fun onError(message: String) {
                errorSubject.onNext(message)
            }

            override fun onPermissionError() {
            }

            override fun onLocationUpdate(locationData: LocationWrapper) {
                locationUpdateSubject.onNext(locationData)
            }

        })

        // 当对话框显示状态发生变化时更新
        disposables += processDialog.observeOn(schedulers.network).observeOn(schedulers.main)
                .subscribe{ show: Boolean ->
                    _showProcessDialog.value = Event(show)
                }

        // 后台线程出现错误消息转发到result流
        disposables += errorSubject.observeOn(schedulers.compute).observeOn(schedulers.main)
                .subscribe {
                    // Hides the progress dialog so a failed request does not leave it showing.
                    processDialog.onNext(false)
                    _showErrorMessage.value = Event(it)
                }

        // Each location fix becomes a lookup of the first server for its city (page 1, size 1);
        // switchMap drops an in-flight lookup when a newer fix arrives.
        disposables += locationUpdateSubject.observeOn(schedulers.network)
                .map {
                    it.address
                }
                .switchMap {address ->
                    globalRepo.getAddressServerList(address.city, 1, 1)
                            .compose(RxViewModel.pipeApiErrorsTo(errorSubject))
                            .compose(RxViewModel.neverError())
                }
                .filter{
                    // An empty result emits nothing, so cityResult keeps its previous value.
                    it.isNotEmpty()
                }
                .observeOn(schedulers.main)
                .subscribe {
                    _cityResult.postValue(it[0])
                    // A located server becomes the selection only if nothing was selected before,
                    // so it never overrides an earlier choice.
                    if (currentAddress == null) {
                        currentAddress = it[0]
                    }
                }

        // 刷新列表
        disposables += showRefreshSubject.observeOn(schedulers.network).observeOn(schedulers.main)
                .subscribe { show: Boolean ->
                    _showRefreshIndicator.value = show
                }

        // 加载更多
        disposables += showLoadMoreSubject.observeOn(schedulers.network).observeOn(schedulers.main)
                .subscribe { show: Boolean ->
                    _showLoadMoreIndicator.value = show
                }

        // 允许加载更多
        disposables += enableLoadMoreSubject.observeOn(schedulers.network).observeOn(schedulers.main)
                .subscribe {enable ->
                    _enableLoadMoreIndicator.value = enable
                }

        // 更新最后一次选中地址的接口调用
        disposables += updateServerSubject.observeOn(schedulers.network)
                .switchMap { item ->
                    globalRepo.updateLastCityServer(item)
                            .compose(RxViewModel.pipeApiErrorsTo(errorSubject))
                            .compose(RxViewModel.neverError())
                            .filter{ success ->
                                success
                            }
                            .map {
                                // Only a true result reaches here and is mapped back to the
                                // submitted item, so updateServerResult changes only on success.
                                item
                            }
                }
                .observeOn(schedulers.main)
                .subscribe{
                    _updateServerResult.value = it
                }

        // 分页
        disposables += pageSubject
            .observeOn(schedulers.main)
            .doOnNext{
                // Starting over from page 1 drops old rows before the new page arrives; this runs
                // on main because dataList is used there.
                if (it.first == 1) {
                    dataList.clear()
                }
            }
            .observeOn(schedulers.compute)
            .switchMap { pair ->
                val page = pair.first
                // switchMap cancels the previous page request when a new page or query is emitted,
                // so only the latest response is rendered.
                globalRepo.getAddressServerList(pair.second, pair.first, PAGE_SIZE)
                        .doOnError {
                            // A page-1 failure stops both indicators and shows an empty list; a
                            // later failure only stops load-more and decrements currentPage, e.g.
                            // page 3 fails, currentPage becomes 2, and the next queryNextPage asks
                            // for page 3 again.
                            if (page == 1) {
                                showRefreshSubject.onNext(false)
                                showLoadMoreSubject.onNext(false)
                                _resultEvent.postValue(listOf())
                            } else {
                                showLoadMoreSubject.onNext(false)
                                currentPage = page - 1
                            }
                        }
                        .compose(RxViewModel.pipeApiErrorsTo(errorSubject))
                        .compose(RxViewModel.neverError())
            }
            .map { dataList ->
                linkedMapOf<String, MutableList<CityServer>>().apply {
                    // Groups servers by groupLabel in arrival order; toSortedMap then orders the
                    // groups by label in natural String order.
                    dataList.forEach { d: CityServer ->
                        val label = d.groupLabel
                        if (containsKey(label)) {
                            this[label]?.add(d)
                        } else {
                            this[label] = mutableListOf(d)
                        }
                    }
                }.toSortedMap()
            }
            .map {groups ->

                val result = mutableListOf<Any>()
                // Flattens each non-empty group into a SectionData header followed by CityData
                // rows, with selected set when the server equals currentAddress.
                groups.forEach { (key, value) ->
                    if (value.size > 0) {
                        result.add(SectionData(key))
                        // One item is SINGLE; larger groups are TOP, MIDDLE…, BOTTOM, e.g. 2 items
                        // give TOP, BOTTOM and 3 give TOP, MIDDLE, BOTTOM.
                        if (value.size == 1) {
                            result.add(CityData(
                                    DataPosition.SINGLE,
                                    currentAddress == value[0],
                                    value[0]
                            ))
                        } else {
                            // Manual index to pick the first and last position inside forEach.
                            var i = 0
                            value.forEach { childValue ->
                                val data = if (i == 0) {
                                    CityData(
                                            DataPosition.TOP,
                                            currentAddress == childValue,
                                            childValue)
                                } else if (i == value.size - 1) {
                                    CityData(
                                            DataPosition.BOTTOM,
                                            currentAddress == childValue,
                                            childValue)
                                } else {
                                    CityData(
                                            DataPosition.MIDDLE,
                                            currentAddress == childValue,
                                            childValue)
                                }
                                result.add(data)
                                i++
                            }
                        }
                    }
                }
                result
            }
            .observeOn(schedulers.main)
            .doOnNext{
                // Hides the dialog after every successful page, whether or not it was shown.
                processDialog.onNext(false)
            }
            .subscribe { list ->
                val isFirstPage = currentPage == 1
                // section headers are not part of the page, only city entries count
                val enableLoadMore = list.count { it is CityData } == PAGE_SIZE

                // Reads currentPage when the page is delivered, deciding which indicator to stop.
                if (isFirstPage) {
                    showRefreshSubject.onNext(false)
                } else {
                    showLoadMoreSubject.onNext(false)
                }
                // Exactly PAGE_SIZE city rows (100) keeps load-more enabled; 99 rows disables it.
                enableLoadMoreSubject.onNext(enableLoadMore)
                // dataList holds every row loaded so far, and a copy of it is set on each
                // emission.
                dataList.addAll(list)
                _resultEvent.value = dataList.toList()
            }

        // 最后一次选择的地址
        disposables += globalRepo.getLastUsedCityServer()
                .compose(RxViewModel.pipeApiErrorsTo(errorSubject))
                .compose(RxViewModel.neverError())
                .observeOn(schedulers.main)
                .subscribe{
                    // Loaded once at construction. cityResult receives the value even if invalid,
                    // but only a valid one becomes the selection.
                    _cityResult.postValue(it)
                    if (it.isValid()) {
                        currentAddress = it
                    }
                }

        // Delays each location query by 100 ms before exposing it as a one-shot event.
        disposables += locationQuerySubject.observeOn(schedulers.compute)
                .delay(100L, TimeUnit.MILLISECONDS)
                .observeOn(schedulers.main)
                .subscribe({
                    _queryLocationInternal.value = Event(it)
                })
    }

    /**
     * A null address clears the selection. Rows already built keep their selected flags, because
     * those are computed only when a page is mapped.
     */
    fun setLastSelectedAddress(address: CityServer?) {
        currentAddress = address
        _cityResult.postValue(address)
    }

    fun queryFirstPage(force: Boolean = false, query: String) {
        // force controls only whether the progress dialog appears; the page-1 request is sent
        // either way.
        if (force) {
            processDialog.onNext(true)
        }
        currentPage = 1
        pageSubject.onNext(Pair(currentPage, query))
    }

    fun queryNextPage(query: String) {
        // Increments before emitting; a failed request restores the previous value in doOnError.
        currentPage++
        pageSubject.onNext(Pair(currentPage, query))
    }

    fun updateCityServer(cityServer: CityServer) {
        // The chain emits on updateServerResult only when the repository reports success.
        updateServerSubject.onNext(cityServer)
    }

    fun searchByInput(key: String) {
        // Same as queryFirstPage without the dialog; page 1 clears earlier rows.
        currentPage = 1
        pageSubject.onNext(Pair(currentPage, key))
    }

    /**
     * 请求一次用户定位
     */
    fun requestCurrentLocation() {
        // Resets the shown city to the default before locating, so a stale city is not shown while
        // waiting for a fix.
        _cityResult.postValue(CityServer.default())
        locationManager.start()
    }

    fun queryLocation() {
        // Resets the city as above, then triggers the delayed queryLocationInternal event.
        _cityResult.postValue(CityServer.default())
        locationQuerySubject.onNext(true)
    }

    override fun onCleared() {
        // Releases the location manager before super.onCleared.
        locationManager.destroy()
        super.onCleared()
    }

    companion object {
        /**
         * Server page size; a page exactly this full is treated as having more after it.
         */
        private const val PAGE_SIZE = 100
    }
}
