/*
 * Backs a community picker screen: it turns a device location into a city server and area, then
 * loads that area's communities page by page and exposes rows, dialog, error and indicator states
 * as LiveData. Public methods only push values into subjects, and the subscriptions made in init
 * do the work on the network scheduler and publish results on the main one. Page queries read
 * currentAddress and the stored coordinates, so location decoding or updateSelectArea has to
 * happen first; without an address each query yields an empty page.
 */
package me.nereo.smartcommunity.business.community.renting.search

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.content.Context
import android.location.Location
import android.location.LocationManager

import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.PublishSubject

import java.util.concurrent.CopyOnWriteArrayList

import javax.inject.Inject

import me.nereo.smartcommunity.MyApplication
import me.nereo.smartcommunity.data.Address
import me.nereo.smartcommunity.data.CityServer
import me.nereo.smartcommunity.data.Community
import me.nereo.smartcommunity.data.repo.GlobalRepo
import me.nereo.smartcommunity.utils.AppRxSchedulers
import me.nereo.smartcommunity.utils.Event
import me.nereo.smartcommunity.utils.RxViewModel
import me.nereo.smartcommunity.utils.plusAssign

@Deprecated(message = "use CommunitySelectorActivity instead")
class CommunityListModel @Inject constructor(
        private val globalRepo: GlobalRepo,
        schedulers: AppRxSchedulers) : RxViewModel() {

    companion object {
        /**
         * A page holding exactly this many rows is taken to mean more may follow; it drives the
         * load-more switch.
         */
        private const val PAGE_SIZE = 100
    }

    /**
     * Page number of the last request; reset to 1 by the first-page and search calls, bumped by
     * queryNextPage.
     */
    private var currentPage = 1

    var currentCityServer: CityServer? = null
    var currentAddress: Address? = null

    /**
     * Rows gathered across pages, each wrapped with its DataPosition; cleared only when a page-1
     * result arrives.
     */
    private val dataList = CopyOnWriteArrayList<Any>()

    private var currentCommunity: Community? = null
    /**
     * Coordinates of the last decoded fix; null until requestCurrentLocation succeeds, and passed
     * as they are to every community query.
     */
    private var currentLatitude: Double? = null
    private var currentLongitude: Double? = null

    private val errorSubject = PublishSubject.create<String>()
    private val processDialog = PublishSubject.create<Boolean>()
    private val decodeAddress = PublishSubject.create<Location>()

    /**
     * Carries the page number and query text of each list request.
     */
    private val pageSubject = PublishSubject.create<Pair<Int, String>>()

    private val showRefreshSubject = PublishSubject.create<Boolean>()
    private val showLoadMoreSubject = PublishSubject.create<Boolean>()
    private val enableLoadMoreSubject = PublishSubject.create<Boolean>()

    private val _showProcessDialog = MutableLiveData<Event<Boolean>>()
    val showProcessDialog: LiveData<Event<Boolean>>
        get() = _showProcessDialog

    private val _showErrorMessage = MutableLiveData<Event<String>>()
    val showErrorMessage: LiveData<Event<String>>
        get() = _showErrorMessage

    private val _cityResult = MutableLiveData<Pair<CityServer, Address>>()
    val cityResult: LiveData<Pair<CityServer, Address>>
        get() = _cityResult

    private val _resultEvent = MutableLiveData<List<Any>>()
    val showListData: LiveData<List<Any>>
        get() = _resultEvent

    private val _showRefreshIndicator = MutableLiveData<Boolean>()
    val showRefreshIndicator: LiveData<Boolean>
        get() = _showRefreshIndicator
    private val _showLoadMoreIndicator = MutableLiveData<Boolean>()
    val showLoadMoreIndicator: LiveData<Boolean>
        get() = _showLoadMoreIndicator
    private val _enableLoadMoreIndicator = MutableLiveData<Boolean>()
    val enableLoadMoreIndicator: LiveData<Boolean>
        get() = _enableLoadMoreIndicator

    init {
        disposables += processDialog
                .observeOn(schedulers.main)
                .subscribe { _showProcessDialog.value = Event(it) }

        disposables += errorSubject
                .observeOn(schedulers.main)
                .subscribe {
                    // The dialog is hidden first so a failed request does not leave it showing.
                    processDialog.onNext(false)
                    _showErrorMessage.value = Event(it)
                }

        // The fix is turned into a city and district, then into the area of the last used city
        // server with that district (its first area when the city or the district differs).
        disposables += decodeAddress
                .observeOn(schedulers.network)
                .doOnNext {
                    // Runs on the network thread; the dialog value still reaches LiveData on the
                    // main thread through the processDialog subscription, and the stored
                    // coordinates feed later page queries.
                    processDialog.onNext(true)
                    currentLatitude = it.latitude
                    currentLongitude = it.longitude
                }
                .switchMap { location ->
                    globalRepo.decodeCityValue(location.latitude, location.longitude)
                            .zipWith(globalRepo.getLastUsedCityServer(), BiFunction { located: Address, cityServer: CityServer -> Pair(located, cityServer) })
                            .switchMap { pair ->
                                globalRepo.getAreaByCityCode(pair.second.code).map { areas ->
                                    val area = areas.lastOrNull { pair.first.city == pair.second.name && it.district == pair.first.district }
                                    Pair(pair.second, area ?: areas[0])
                                }
                            }
                            .compose(pipeApiErrorsTo(errorSubject))
                            .compose(neverError())
                }
                .observeOn(schedulers.main)
                .subscribe {
                    // Both values are kept so later page queries and updateSelectArea can use
                    // them.
                    processDialog.onNext(false)
                    currentCityServer = it.first
                    currentAddress = it.second
                    _cityResult.value = it
                }

        // A page-1 request replaces the rows, later pages append to them.
        disposables += pageSubject
                .observeOn(schedulers.network)
                .switchMap { pair ->
                    val address = currentAddress
                    // Without an address an empty page is emitted, so a page-1 request clears the
                    // list and disables load more, because 0 rows is not PAGE_SIZE.
                    val page = if (address == null) Observable.just(emptyList<Community>())
                    else globalRepo.getCommunityByCityCode(address.districtCode, pair.second, currentLatitude, currentLongitude, "1")
                    // The request runs inside switchMap, so a newer page request drops the result
                    // of one still in flight.
                    page.map { Pair(pair.first, it) }
                            .compose(pipeApiErrorsTo(errorSubject))
                            .compose(neverError())
                }
                .observeOn(schedulers.main)
                .subscribe { pair ->
                    processDialog.onNext(false)
                    if (pair.first == 1) {
                        dataList.clear()
                        showRefreshSubject.onNext(false)
                    } else {
                        showLoadMoreSubject.onNext(false)
                    }
                    // Example: 100 rows enables load more, 37 rows disables it.
                    enableLoadMoreSubject.onNext(pair.second.size == PAGE_SIZE)
                    pair.second.forEachIndexed { index, community ->
                        val position = when (index) {
                            // Index 0 is checked first, so a one-row page gets TOP and never
                            // BOTTOM, while three rows give TOP, MIDDLE, BOTTOM; each appended
                            // page starts again at TOP.
                            0 -> DataPosition.TOP
                            pair.second.size - 1 -> DataPosition.BOTTOM
                            else -> DataPosition.MIDDLE
                        }
                        dataList.add(CommunityData(position, community))
                    }
                    // A copy is published, so observers get a snapshot rather than the list that
                    // later pages keep changing.
                    _resultEvent.value = dataList.toList()
                }

        // Relays each indicator value into its LiveData on the main thread.
        disposables += showRefreshSubject.observeOn(schedulers.main).subscribe { _showRefreshIndicator.value = it }
        disposables += showLoadMoreSubject.observeOn(schedulers.main).subscribe { _showLoadMoreIndicator.value = it }
        disposables += enableLoadMoreSubject.observeOn(schedulers.main).subscribe { _enableLoadMoreIndicator.value = it }
    }

    /**
     * force only adds the progress dialog; the page counter is reset either way.
     */
    fun queryFirstPage(force: Boolean = false, query: String) {
        if (force) {
            processDialog.onNext(true)
        }

        currentPage = 1

        pageSubject.onNext(Pair(1, query))
    }

    fun queryNextPage(query: String) {
        // Incremented before the request is sent, whether or not the previous page loaded.
        currentPage += 1
        pageSubject.onNext(Pair(currentPage, query))
    }

    /**
     * Same as queryFirstPage without the dialog option: it restarts paging at 1 for the new key.
     */
    fun searchByInput(key: String) {
        currentPage = 1
        pageSubject.onNext(Pair(currentPage, key))
    }

    fun setLastSelectedCommunity(community: Community?) {
        currentCommunity = community
    }

    /**
     * The newest position the phone's enabled providers know. Called once the location permission
     * is granted.
     */
    fun requestCurrentLocation() {
        val manager = MyApplication.instance.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Takes the last known fix of each enabled provider, drops providers that have none, and
        // keeps the one with the latest timestamp; when none is left an error message is sent
        // instead.
        val location = manager.getProviders(true).mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time }
        if (location != null) decodeAddress.onNext(location) else errorSubject.onNext("定位未打开，请检查您的设置")
    }

    /**
     * currentAddress changes even when no city server is known yet; the city result is posted only
     * when one is, and postValue lets this run off the main thread.
     */
    fun updateSelectArea(address: Address) {
        currentAddress = address
        currentCityServer?.run {
            _cityResult.postValue(Pair(this, address))
        }
    }
}
