/*
 * Turns device location updates into a chosen city server for the login screen. The location
 * manager's listener pushes updates and errors into subjects. The location chain checks the stored
 * server, looks up the first server for the located city, saves it and then publishes it on the
 * main thread through cityResult. queryLocation resets cityResult to the default city and emits a
 * query event, requestCurrentLocation starts the manager, and onCleared destroys it.
 * forceUpdateAddress sets a picked server directly.
 */
package me.nereo.smartcommunity.business.user.login

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import io.reactivex.subjects.PublishSubject
import me.nereo.smartcommunity.data.CityServer
import me.nereo.smartcommunity.data.repo.GlobalRepo
import me.nereo.smartcommunity.utils.AppRxSchedulers
import me.nereo.smartcommunity.utils.Event
import me.nereo.smartcommunity.utils.LocationManager
import me.nereo.smartcommunity.utils.LocationUpdateListener
import me.nereo.smartcommunity.utils.LocationWrapper
import me.nereo.smartcommunity.utils.RxViewModel
import me.nereo.smartcommunity.utils.plusAssign
import javax.inject.Inject

class LoginMapModel @Inject constructor(
        private val globalRepo: GlobalRepo,
        private val locationManager: LocationManager,
        private val schedulers: AppRxSchedulers
) : RxViewModel() {

    companion object {
        private const val TAG = "LoginViewModel"
    }

    /**
     * Holds the server picked either from location or by forceUpdateAddress. Once it is non-null,
     * later location results no longer replace it unless forceLocation is set.
     */
    var currentAddress: CityServer? = null
    private var forceLocation = false

    /**
     * Collects messages from the location listener's onError and API errors from the server update
     * piped in with pipeApiErrorsTo.
     */
    private val errorSubject: PublishSubject<String> = PublishSubject.create()

    private val locationQuerySubject = PublishSubject.create<Boolean>()
    private val locationUpdateSubject = PublishSubject.create<LocationWrapper>()

    /**
     * Each query is delivered as a new Event wrapping the Boolean.
     */
    private val _queryLocationInternal = MutableLiveData<Event<Boolean>>()
    val queryLocationInternal: LiveData<Event<Boolean>>
        get() = _queryLocationInternal

    fun requestCurrentLocation() {
        locationManager.start()
    }

    private val _cityResult = MutableLiveData<CityServer>()
    val cityResult: LiveData<CityServer>
        get() = _cityResult

    fun queryLocation() {
        // Resets cityResult to the default city before the query signal is emitted.
        _cityResult.postValue(CityServer.default())
        locationQuerySubject.onNext(true)
    }

    /**
     * Bridges the listener callbacks into subjects so the Rx chains below can react to them with
     * switchMap.
     */
    init {
        locationManager.setLocationUpdateListener(object : LocationUpdateListener {
            override fun onLocationUpdate(locationData: LocationWrapper) {
                locationUpdateSubject.onNext(locationData)
            }

            override fun onError(message: String) {
                errorSubject.onNext(message)
            }

            override fun onPermissionError() {

            }
        })

        // Resolve the located city to a server and store it as the last used one,
        // unless a valid server is already stored and no forced location is requested.
        disposables += locationUpdateSubject
                .observeOn(schedulers.network)
                .switchMap { locationData ->
                    globalRepo
                            .getLastUsedCityServer()
                            .map { Pair(it.isValid(), locationData) }
                }
                .filter { forceLocation || !it.first }
                .map { it.second.address }
                .switchMap { address ->
                    globalRepo.getAddressServerList(address.city, 1, 1)
                            .compose(neverError())
                }
                .filter { it.isNotEmpty() }
                .map { it[0] }
                .switchMap { server ->
                    globalRepo.updateLastCityServer(server)
                            .compose(pipeApiErrorsTo(errorSubject))
                            .compose(neverError())
                            .filter { it }
                            .map { server }
                }
                .observeOn(schedulers.main)
                .subscribe {
                    // This runs on the main scheduler, so value is set directly. For example,
                    // after forceUpdateAddress(x) a later located server is dropped here and x
                    // stays current.
                    if (forceLocation || currentAddress == null) {
                        currentAddress = it
                        _cityResult.value = it
                    }
                }

        // Uses postValue, which can be called from any thread.
        disposables += locationQuerySubject
                .subscribe { _queryLocationInternal.postValue(Event(it)) }
    }

    /**
     * Releases the location manager together with the ViewModel.
     */
    override fun onCleared() {
        locationManager.destroy()
        super.onCleared()
    }

    /**
     * A null argument changes nothing. A non-null one replaces currentAddress, and the check in
     * the location subscriber then keeps later location results from overriding it.
     */
    fun forceUpdateAddress(address: CityServer?) {
        if (address != null) {
            currentAddress = address
            _cityResult.value = address
        }
    }
}
