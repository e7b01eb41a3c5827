/*
 * Drives a community picker: it turns a location fix into a city server and district, loads pages
 * of communities for the current district, and publishes the resulting rows, indicators, dialogs
 * and errors as LiveData. Public methods push values into PublishSubjects, and the pipelines built
 * in init do the work on the compute or network scheduler before writing LiveData on the main
 * scheduler. The pipelines share mutable state: currentAddress, the coordinates, currentPage,
 * dataList, currentFrom and currentCommunity. A district must be set, by a location result or by
 * updateSelectArea, before queryFirstPage; otherwise every list request yields an empty list.
 */
package me.nereo.smartcommunity.business.community.selector

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import me.nereo.smartcommunity.data.Address
import me.nereo.smartcommunity.data.CityServer
import me.nereo.smartcommunity.data.Community
import me.nereo.smartcommunity.data.repo.GlobalRepo
import me.nereo.smartcommunity.utils.AppRxSchedulers
import me.nereo.smartcommunity.utils.Event
import me.nereo.smartcommunity.utils.LocationManager
import me.nereo.smartcommunity.utils.LocationUpdateListener
import me.nereo.smartcommunity.utils.LocationWrapper
import me.nereo.smartcommunity.utils.PinyinUtils
import me.nereo.smartcommunity.utils.RxViewModel
import me.nereo.smartcommunity.utils.plusAssign

class CommunitySelectorViewModel @Inject constructor(
    private val globalRepo: GlobalRepo,
    private val locationManager: LocationManager,
    schedulers: AppRxSchedulers
) : RxViewModel() {
    /**
     * Errors from the location listener, the repository and the paging pipelines all arrive here,
     * and its subscriber hides the progress dialog before showing the message.
     */
    private val errorSubject = PublishSubject.create<String>()
    private val processDialog = PublishSubject.create<Boolean>()
    private val locationQuerySubject = PublishSubject.create<Boolean>()
    private val locationUpdateSubject = PublishSubject.create<LocationWrapper>()
    /**
     * Carries (page number, query text) to the pipeline that groups communities under letter
     * sections; pageShowDistanceSubject carries the same pair to the pipeline that sorts them by
     * distance.
     */
    private val pageSubject = PublishSubject.create<Pair<Int, String>>()
    private val pageShowDistanceSubject = PublishSubject.create<Pair<Int, String>>()
    private val showRefreshSubject = PublishSubject.create<Boolean>()
    private val showLoadMoreSubject = PublishSubject.create<Boolean>()
    private val enableLoadMoreSubject = PublishSubject.create<Boolean>()

    fun getShowProcessDialog(): LiveData<Event<Boolean>> = _showProcessDialog
    private val _showProcessDialog = MutableLiveData<Event<Boolean>>()
    fun getShowErrorMessage(): LiveData<Event<String>> = _showErrorMessage
    private val _showErrorMessage = MutableLiveData<Event<String>>()

    fun getCityResult(): LiveData<Pair<CityServer, Address>> = _cityResult
    private val _cityResult = MutableLiveData<Pair<CityServer, Address>>()
    val showListData: LiveData<List<Any>> get() = _resultEvent
    private val _resultEvent = MutableLiveData<List<Any>>()
    /**
     * Holds the rows of every page loaded so far. It is cleared on the compute scheduler when page
     * 1 is requested and changed again on the main scheduler, so a copy-on-write list is used for
     * access from both threads.
     */
    private val dataList = CopyOnWriteArrayList<Any>()
    val showRefreshIndicator: LiveData<Boolean> get() = _showRefreshIndicator
    private val _showRefreshIndicator = MutableLiveData<Boolean>()
    val showLoadMoreIndicator: LiveData<Boolean> get() = _showLoadMoreIndicator
    private val _showLoadMoreIndicator = MutableLiveData<Boolean>()
    val enableLoadMoreIndicator: LiveData<Boolean> get() = _enableLoadMoreIndicator
    private val _enableLoadMoreIndicator = MutableLiveData<Boolean>()

    fun getHasLocationData(): LiveData<Boolean> = _hasLocationData
    private val _hasLocationData = MutableLiveData<Boolean>()
    fun getQueryLocationInternal(): LiveData<Event<Boolean>> = _queryLocationInternal
    private val _queryLocationInternal = MutableLiveData<Event<Boolean>>()
    /**
     * Both stay null until the first location fix and are passed to the repository as they are.
     */
    private var currentLatitude: Double? = null
    private var currentLongitude: Double? = null

    /**
     * Reset to 1 by queryFirstPage and searchByInput and incremented by queryNextPage; the list
     * subscribers read it only when a result arrives.
     */
    private var currentPage = 1
    var currentCityServer: CityServer? = null
    var currentAddress: Address? = null

    fun getItemSelectEvent(): LiveData<Event<Community>> = _itemSelectEvent
    private val _itemSelectEvent = MutableLiveData<Event<Community>>()


    /**
     * Chooses which repository call getListFrom makes; set through setFrom.
     */
    private var currentFrom: String? = null
    /**
     * Each loaded Community is compared with this using ==, and a match is flagged as selected in
     * its CityData row.
     */
    private var currentCommunity: Community? = null
    fun setLastSelectedCommunity(community: Community?) {
        this.currentCommunity = community
    }

    init {
        // A permission failure reports an error and marks location data as unavailable; fixes go
        // into locationUpdateSubject, so they reach the pipeline below whatever thread the
        // listener runs on.
        locationManager.setLocationUpdateListener(object : LocationUpdateListener{
            override fun onPermissionError() {
                errorSubject.onNext("定位未打开，请检查您的设置")
                _hasLocationData.postValue(false)
            }

            override fun onLocationUpdate(locationData: LocationWrapper) {
                locationUpdateSubject.onNext(locationData)
            }

            override fun onError(message: String) {
                errorSubject.onNext(message)
            }
        })

        // Wraps each flag in an Event before it reaches observers on the main scheduler.
        disposables += processDialog
            .observeOn(schedulers.network)
            .observeOn(schedulers.main)
            .subscribe {
                _showProcessDialog.value = Event<Boolean>(it)
            }

        disposables += errorSubject
            .observeOn(schedulers.compute)
            .observeOn(schedulers.main)
            .subscribe {
                processDialog.onNext(false)
                _showErrorMessage.value = Event<String>(it)
            }

        // Turns a location fix into a (city server, address) pair: the coordinates are stored
        // first so later list requests can send them, then the located address is paired with the
        // last used city server.
        disposables += locationUpdateSubject
            .observeOn(schedulers.network)
            .doOnNext {
                processDialog.onNext(true)
            }
            .doOnNext {
                currentLatitude = it.latitude
                currentLongitude = it.longitude
            }
            .map {
                it.address
            }
            .switchMap {currentLocation ->
                globalRepo.getLastUsedCityServer()
                    .map {
                        Pair(currentLocation, it)
                    }
                    .compose(neverError())
            }
            .switchMap {locationAddressPair ->
                val currentLocation = locationAddressPair.first
                val cityServer = locationAddressPair.second
                // If the located city name matches the city server, the area whose district equals
                // the located district is chosen, and with duplicates the last one wins; otherwise
                // the first area is used. Example: areas [A, B, C] with located district B gives
                // B, and located district D gives A.
                if (currentLocation.city == cityServer.name){
                    globalRepo.getAreaByCityCode(cityServer.code)
                        .map {
                            var targetAddress: Address? = null
                            for(addressItem in it){
                                if (addressItem.district == currentLocation.district){
                                    targetAddress = addressItem
                                }
                            }
                            if (targetAddress != null){
                                targetAddress
                            } else {
                                it[0]
                            }
                        }
                        .map {
                            Pair(cityServer, it)
                        }
                } else {
                    globalRepo.getAreaByCityCode(cityServer.code)
                        .map {
                            it[0]
                        }
                        .map {
                            Pair<CityServer, Address>(cityServer, it)
                        }
                }
            }
            .compose(pipeApiErrorsTo(errorSubject))
            .compose(neverError())
            .doOnNext {
                processDialog.onNext(false)
            }
            .observeOn(schedulers.main)
            .subscribe {
                // Stored so that updateSelectArea and the list pipelines use the same city and
                // district the UI was just shown.
                currentCityServer = it.first
                currentAddress = it.second
                _cityResult.postValue(it)
                _hasLocationData.postValue(true)
            }

        disposables += showRefreshSubject
            .observeOn(schedulers.network)
            .observeOn(schedulers.main)
            .subscribe {
                _showRefreshIndicator.value = it
            }

        disposables += showLoadMoreSubject
            .observeOn(schedulers.network)
            .observeOn(schedulers.main)
            .subscribe {
                _showLoadMoreIndicator.value = it
            }
        disposables += enableLoadMoreSubject
            .observeOn(schedulers.network)
            .observeOn(schedulers.main)
            .subscribe {
                _enableLoadMoreIndicator.value = it
            }

        // Builds the letter-grouped list: page 1 clears old rows at once, then the request runs
        // and its result is grouped, sorted and flattened.
        disposables += pageSubject
            .observeOn(schedulers.compute)
            .doOnNext {pair ->
                if (pair.first == 1){
                    dataList.clear()
                }
            }
            .switchMap {pair ->
                globalRepo.getLastUsedCityServer()
                    .onErrorReturnItem(CityServer.default())
                    .map {
                        Triple(pair.first, pair.second, it)
                    }
            }
            .switchMap {cityServerTrip ->
                if (currentAddress == null){
                    Observable.just(emptyList<Community>())
                } else {
                    val code = currentAddress!!.districtCode
                    getListFrom(code, cityServerTrip)
                }
            }
            .doOnNext {
                for (community in it){

                }
            }
            .map {
                // Groups by the community's groupLabel, or by the letter PinyinUtils gives for its
                // name when the label is null; toSortedMap then orders the groups by their String
                // keys.
                val resultMap = HashMap<String, MutableList<Community>>()
                for ((index, comm) in it.withIndex()){
                    var groupLabel = comm.groupLabel
                    if (groupLabel == null){
                        groupLabel = PinyinUtils.getLetter(comm.name)
                    }
                    if (resultMap.containsKey(groupLabel)) {
                        resultMap[groupLabel]?.add(comm)
                    } else {
                        resultMap[groupLabel!!] = mutableListOf(comm)
                    }
                }
                resultMap.toSortedMap()
            }
            .map { map ->
                val newList = ArrayList<Any>()
                // Each group becomes a SectionData header followed by its rows. A one-member group
                // gets a SINGLE row; otherwise the first row is TOP, the last BOTTOM and the rest
                // MIDDLE, so a group of three yields TOP, MIDDLE, BOTTOM.
                for((key, value) in map){
                    if (value.size > 0){
                        newList.add(SectionData(key))
                        if (value.size == 1){
                            newList.add(CityData(DataPosition.SINGLE, currentCommunity == value[0], value[0]))
                        } else {
                            for ((i, item) in value.withIndex()){
                                val isSelected = currentCommunity == item
                                when(i){
                                    0 -> {
                                        newList.add(CityData(DataPosition.TOP, isSelected ,item))
                                    }
                                    value.size - 1 -> {
                                        newList.add(CityData(DataPosition.BOTTOM, isSelected, item))
                                    }
                                    else -> {
                                        newList.add(CityData(DataPosition.MIDDLE, isSelected, item))
                                    }
                                }
                            }
                        }
                    }
                }
                newList
            }
            .compose(pipeApiErrorsTo(errorSubject))
            .compose(neverError())
            .observeOn(schedulers.main)
            .doOnNext {
                processDialog.onNext(false)
            }
            .subscribe {
                // isRefresh reads currentPage when the result arrives, not the page carried by the
                // request. it is the mapped list with SectionData headers, so only CityData rows
                // are counted.
                val isRefresh = currentPage == 1
                val hasMoreData = it.count { item -> item is CityData } == PAGE_SIZE
                if (isRefresh){
                    dataList.clear()
                    showRefreshSubject.onNext(false)
                } else {
                    showLoadMoreSubject.onNext(false)
                }
                // Example: a page with exactly 100 CityData rows keeps load-more enabled, while 99
                // rows disables it.
                enableLoadMoreSubject.onNext(hasMoreData)
                dataList.addAll(it)
                // A refresh clears dataList again here on main, so rows of an older page that
                // arrive after the compute-side clear do not stay in it. Observers receive this
                // same list instance on every page.
                _resultEvent.value = dataList
            }

        // Follows the same request steps as the grouped pipeline, but sorts the page by distance
        // and adds no section headers.
        disposables += pageShowDistanceSubject
            .observeOn(schedulers.compute)
            .doOnNext {pair ->
                if (pair.first == 1){
                    dataList.clear()
                }
            }
            .switchMap {pair ->
                globalRepo.getLastUsedCityServer()
                    .onErrorReturnItem(CityServer.default())
                    .map {
                        Triple(pair.first, pair.second, it)
                    }
            }
            .switchMap {cityServerTrip ->
                if (currentAddress == null){
                    Observable.just(emptyList<Community>())
                } else {
                    val code = currentAddress!!.districtCode
                    getListFrom(code, cityServerTrip)
                }
            }
            .map {
                it.sortedWith(object : Comparator<Community>{
                    override fun compare(o: Community?, o1: Community?): Int {
                        // Distances are compared after removing the "Km" suffix and parsing them
                        // as numbers, so "2.5Km" sorts before "10Km"; compareValues places a null
                        // distance first.
                        return compareValues(o?.distance?.replace("Km", "")?.toDouble(), o1?.distance?.replace("Km", "")?.toDouble())
                    }
                })
            }
            .map {
                val newList = ArrayList<Any>()
                for ((index, item) in it.withIndex()){
                    val isSelected = currentCommunity == item
                    // Index 0 is matched first, so a list with one item gets a TOP row, not
                    // SINGLE.
                    when(index){
                        0 -> {
                            newList.add(CityData(DataPosition.TOP, isSelected, item))
                        }
                        it.size - 1 -> {
                            newList.add(CityData(DataPosition.BOTTOM, isSelected, item))
                        }
                        else -> {
                            newList.add(CityData(DataPosition.MIDDLE, isSelected, item))
                        }
                    }
                }
                newList
            }
            .compose(pipeApiErrorsTo(errorSubject))
            .compose(neverError())
            .observeOn(schedulers.main)
            .doOnNext {
                processDialog.onNext(false)
            }
            .subscribe {
                val isRefresh = currentPage == 1
                // This list holds only CityData rows, so its size is the number of communities on
                // the page.
                val hasMoreData = it.size == PAGE_SIZE
                if (isRefresh){
                    dataList.clear()
                    showRefreshSubject.onNext(false)
                } else {
                    showLoadMoreSubject.onNext(false)
                }
                enableLoadMoreSubject.onNext(hasMoreData)
                dataList.addAll(it)
                _resultEvent.value = dataList
            }


        // At start-up the last used city server is shown with a default address; currentAddress
        // stays null, so list requests stay empty until a location result or updateSelectArea sets
        // a district.
        disposables += globalRepo.getLastUsedCityServer()
            .observeOn(schedulers.main)
            .subscribe{
                currentCityServer = it
                _cityResult.postValue(Pair(it, Address.default()))
            }

        // Each location query reaches the UI as an Event 100 ms after it is requested.
        disposables += locationQuerySubject
            .observeOn(schedulers.compute)
            .delay(100, TimeUnit.MILLISECONDS)
            .observeOn(schedulers.main)
            .subscribe {
                _queryLocationInternal.value = Event(it)
            }

    }

    /**
     * The repository call depends on the value given to setFrom. Whichever call it is, a failed
     * first page posts an empty list and stops both indicators. Latitude and longitude are null
     * until a location fix arrives.
     */
    private fun getListFrom(code: String, triple: Triple<Int, String, CityServer>) : Observable<List<Community>>{
        // The value set through setFrom picks between getZKCommunityList and
        // getCommunityByCityCode, and for the latter between "1" and an empty last argument; any
        // value not listed, null included, takes the same call as the second branch. triple.second
        // is the query text.
        return when(currentFrom){
            "HomeFragment", "AllModelsActivity" -> {
                globalRepo
                    .getZKCommunityList(code, triple.second, currentLatitude, currentLongitude)
            }
            "AddLandlordActivity", "AddLongShortRentingActivity", "OwnerRentingAddActivity", "OwnerAddHouseActivity", "AddLongRentingActivity" -> {
                globalRepo
                    .getCommunityByCityCode(code, triple.second, currentLatitude, currentLongitude, "1")
            }
            "OwnerAddActivity" -> {
                globalRepo
                    .getCommunityByCityCode(code, triple.second, currentLatitude, currentLongitude, "")
            }
            else -> {
                globalRepo
                    .getCommunityByCityCode(code, triple.second, currentLatitude, currentLongitude, "1")
            }
        }
            .doOnError {
                if (triple.first == 1){
                    showRefreshSubject.onNext(false)
                    showLoadMoreSubject.onNext(false)
                    _resultEvent.postValue(emptyList())
                }
            }
            .compose(pipeApiErrorsTo(errorSubject))
            .compose(neverError())
    }

    /**
     * force also shows the progress dialog, which the list subscriber hides again when the page
     * arrives; the page number resets before the request is routed by isShowDistance.
     */
    fun queryFirstPage(force: Boolean = false, query: String, isShowDistance: Boolean = false){
        if (force){
            processDialog.onNext(true)
        }
        currentPage = 1
        if (isShowDistance) {
            pageShowDistanceSubject.onNext(Pair(currentPage, query))
        } else {
            pageSubject.onNext(Pair(currentPage, query))
        }
    }

    /**
     * The page number is incremented before it is emitted. Both pipelines share currentPage and
     * dataList, so a next page with a different isShowDistance appends rows in the other layout to
     * the same list.
     */
    fun queryNextPage(query: String, isShowDistance: Boolean = false){
        currentPage += 1
        if (isShowDistance) {
            pageShowDistanceSubject.onNext(Pair(currentPage, query))
        } else {
            pageSubject.onNext(Pair(currentPage, query))
        }
    }

    /**
     * Works like queryFirstPage without the progress dialog: the search text goes out as page 1,
     * which clears dataList.
     */
    fun searchByInput(key: String, isShowDistance: Boolean = false){
        currentPage = 1
        if (isShowDistance) {
            pageShowDistanceSubject.onNext(Pair(currentPage, key))
        } else {
            pageSubject.onNext(Pair(currentPage, key))
        }
    }

    fun setFrom(from: String?){
        currentFrom = from
    }

    /**
     * Later list requests load this district; the city result is posted only when a city server is
     * already known.
     */
    fun updateSelectArea(address: Address){
        currentAddress = address
        if (currentCityServer != null){
            _cityResult.postValue(Pair<CityServer, Address>(currentCityServer!!, address))
        }
    }

    /**
     * Defaults are posted before the location manager starts; the real city and district arrive
     * later through the listener and locationUpdateSubject.
     */
    fun requestCurrentLocation(){
        _cityResult.postValue(Pair(CityServer.default(), Address.default()))
        _hasLocationData.postValue(true)
        locationManager.start()
    }

    /**
     * Unlike requestCurrentLocation, this does not start the location manager; it only posts
     * defaults and asks the UI, through a delayed Event, to start the query.
     */
    fun queryLocation() {
        _cityResult.postValue(Pair(CityServer.default(), Address.default()))
        locationQuerySubject.onNext(true)
    }

    fun onItemSelected(data: Community) {
        _itemSelectEvent.postValue( Event(data) )
    }

    /**
     * The location manager is destroyed before super.onCleared runs, so the listener set in init
     * gets no further fixes.
     */
    override fun onCleared() {
        locationManager.destroy()
        super.onCleared()
    }

    companion object {
        /**
         * A page whose community count equals this value keeps load-more enabled; a smaller count
         * marks the last page.
         */
        private const val PAGE_SIZE = 100
    }
}
