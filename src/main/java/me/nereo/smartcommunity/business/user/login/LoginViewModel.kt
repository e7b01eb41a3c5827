/*
 * Drives the login screen: each public method pushes a value into a PublishSubject, and the init
 * block wires every subject to an Rx chain that runs the repository call off the main thread and
 * ends on the main scheduler by writing a LiveData the UI observes. Failures from repository calls
 * are routed into errorSubject, which closes the progress dialog and turns the message into either
 * an unregistered signal or an error event. The chosen city server is kept in currentAddress,
 * which is filled from the stored last-used server, from location updates or from
 * forceUpdateAddress. startLogin refuses to log in while it is still null.
 */
package me.nereo.smartcommunity.business.user.login

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.util.Log
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import me.nereo.smartcommunity.data.Account
import me.nereo.smartcommunity.data.CityServer
import me.nereo.smartcommunity.data.LoginForm
import me.nereo.smartcommunity.data.repo.GlobalRepo
import me.nereo.smartcommunity.data.repo.UserRepo
import me.nereo.smartcommunity.setting.MyPreferences
import me.nereo.smartcommunity.utils.AppRxSchedulers
import me.nereo.smartcommunity.utils.Event
import me.nereo.smartcommunity.utils.LocationWrapper
import me.nereo.smartcommunity.utils.RxViewModel
import me.nereo.smartcommunity.utils.plusAssign

class LoginViewModel @Inject constructor(
        private val preferences: MyPreferences,
        private val userRepo: UserRepo,
        private val globalRepo: GlobalRepo,
        private val schedulers: AppRxSchedulers
) : RxViewModel() {

    companion object {
        private const val TAG = "LoginViewModel"
    }

    /**
     * Collects API error messages forwarded by pipeApiErrorsTo from the login, logout, location
     * and phone-code chains.
     */
    private val errorSubject = PublishSubject.create<String>()
    private val noCityErrorSubject = PublishSubject.create<Unit>()
    private val locationQuerySubject = PublishSubject.create<Boolean>()
    private val processDialog = PublishSubject.create<Boolean>()
    private val loginSubject = PublishSubject.create<LoginForm>()
    private val logoutSubject = PublishSubject.create<Boolean>()
    private val locationUpdateSubject = PublishSubject.create<LocationWrapper>()
    private val phoneSubject = PublishSubject.create<String>()
    /**
     * Fed only after a phone code request succeeds, so the resend countdown starts from a
     * delivered code.
     */
    private val countDownTrigger = PublishSubject.create<Boolean>()

    private val _loginResult = MutableLiveData<Event<Account>>()
    private val _showProcessDialog = MutableLiveData<Event<Boolean>>()
    private val _showErrorMessage = MutableLiveData<Event<String>>()
    /**
     * Not wrapped in Event, so as plain LiveData it hands its last value to every new observer.
     */
    private val _unregistered = MutableLiveData<String>()
    private val _cityResult = MutableLiveData<CityServer>()
    private val _getPhoneCodeEvent = MutableLiveData<Event<String>>()
    private val _countDownEvent = MutableLiveData<Long>()
    private val _showNoCityDialog = MutableLiveData<Event<Unit>>()
    private val _queryLocationInternal = MutableLiveData<Event<Boolean>>()

    /**
     * When true, location results replace both a valid stored server and an already chosen
     * currentAddress.
     */
    private var forceLocation = false
    var currentAddress: CityServer? = null
    /**
     * The property's own JVM getter is already named getCurrentAddress, so this function is
     * renamed on the JVM to avoid a signature clash.
     */
    @JvmName("currentAddressOrNull")
    fun getCurrentAddress(): CityServer? = currentAddress

    val loginResult: LiveData<Event<Account>>
        get() = _loginResult

    val showProcessDialog: LiveData<Event<Boolean>>
        get() = _showProcessDialog

    val showErrorMessage: LiveData<Event<String>>
        get() = _showErrorMessage

    val unregistered: LiveData<String>
        get() = _unregistered

    val cityResult: LiveData<CityServer>
        get() = _cityResult

    val getPhoneCodeResult: LiveData<Event<String>>
        get() = _getPhoneCodeEvent

    val countDown: LiveData<Long>
        get() = _countDownEvent

    val showNoCityDialog: LiveData<Event<Unit>>
        get() = _showNoCityDialog

    val queryLocationInternal: LiveData<Event<Boolean>>
        get() = _queryLocationInternal

    init {
        // Results reach the subscriber on the main scheduler, which is required because
        // LiveData.value may only be set on the main thread.
        disposables += processDialog.observeOn(schedulers.network)
                .observeOn(schedulers.main)
                .subscribe {
                    _showProcessDialog.value = Event(it)
                }

        disposables += noCityErrorSubject.observeOn(schedulers.network)
                .observeOn(schedulers.main)
                .subscribe {
                    _showNoCityDialog.value = Event(it)
                }

        disposables += errorSubject.observeOn(schedulers.compute)
                .observeOn(schedulers.main)
                .subscribe {
                    // Any error closes the progress dialog first, because the login and phone-code
                    // chains only close it on success.
                    processDialog.onNext(false)
                    // "-100" marks an unregistered account
                    if ("-100" == it) {
                        _unregistered.value = it
                    } else {
                        _showErrorMessage.value = Event(it)
                    }
                }

        // switchMap drops an unfinished login when a new form arrives, so only the latest form can
        // produce a loginResult.
        disposables += loginSubject.observeOn(schedulers.compute)
                .doOnNext {
                    processDialog.onNext(true)
                }
                .switchMap {
                    if (it.quickLogin) {
                        userRepo.quickLogin(it)
                                .compose(pipeApiErrorsTo(errorSubject))
                                .doOnError {
                                    // Each failed attempt asks for a forced logout before retry(5)
                                    // resubscribes, allowing at most five further attempts.
                                    logoutSubject.onNext(true)
                                }
                                .retry(5)
                                .compose(neverError())
                    } else {
                        userRepo.login(it)
                                .compose(pipeApiErrorsTo(errorSubject))
                                .doOnError {
                                    logoutSubject.onNext(true)
                                }
                                .retry(5)
                                .compose(neverError())
                    }
                }
                .doOnNext {
                    // Reached only on a successful emission; on failure the dialog is closed by
                    // the errorSubject subscriber instead.
                    processDialog.onNext(false)
                }
                .observeOn(schedulers.main)
                .subscribe {
                    _loginResult.value = Event(it)
                }

        disposables += logoutSubject
                .observeOn(schedulers.compute)
                .switchMap {
                    //强制退出
                    if (it) {
                        userRepo.logout(true)
                                .compose<Boolean>(pipeApiErrorsTo(errorSubject))
                                .compose(neverError())
                    } else {
                        userRepo.logout()
                                .compose<Boolean>(pipeApiErrorsTo(errorSubject))
                                .onErrorReturnItem(false)
                    }
                }
                .observeOn(schedulers.main)
                .subscribe {
                    Log.d(TAG, "logoutSubject 完成了")
                }

        // For each location update, the last-used server's validity is paired with the location.
        // The update passes only when forceLocation is set or that server is invalid. The
        // location's city is then looked up with arguments 1 and 1, and an empty list stops the
        // chain. The first server is saved as the last used one and is emitted only if that save
        // returned true.
        disposables += locationUpdateSubject.observeOn(schedulers.network)
                .switchMap {
                    globalRepo.getLastUsedCityServer()
                            .map { server -> Pair(server.isValid(), it) }
                }
                .filter {
                    forceLocation || !it.first
                }
                .map { antServerApplied ->
                    antServerApplied.second.address
                }
                .switchMap {
                    globalRepo.getAddressServerList(it.city, 1, 1)
                            .compose(neverError())
                }
                .filter {
                    it.isNotEmpty()
                }
                .map { antList ->
                    antList[0]
                }
                .switchMap { antServer ->
                    globalRepo.updateLastCityServer(antServer)
                            .compose(pipeApiErrorsTo(errorSubject))
                            .compose(neverError())
                            .filter {
                                it
                            }
                            .map {
                                antServer
                            }
                }
                .observeOn(schedulers.main)
                .subscribe {
                    // Even a saved server is applied only when forced or when nothing is chosen
                    // yet, so an address set by forceUpdateAddress is not overwritten by a later
                    // location fix.
                    if (forceLocation || currentAddress == null) {
                        currentAddress = it
                        _cityResult.value = it
                    }
                }

        disposables += phoneSubject.observeOn(schedulers.compute)
                .doOnNext {
                    processDialog.onNext(true)
                }
                .switchMap {
                    userRepo.getPhoneValidCodeForQuickLogin(it)
                            .compose(pipeApiErrorsTo(errorSubject))
                            .compose(neverError())
                }
                .observeOn(schedulers.main)
                .subscribe {
                    processDialog.onNext(false)
                    _getPhoneCodeEvent.value = Event(it)
                    countDownTrigger.onNext(true)
                }

        disposables += countDownTrigger.observeOn(schedulers.compute)
                .filter { true }
                .switchMap {
                    // intervalRange emits 1 through 60 once per second, starting at once. The map
                    // below turns these into 59 down to 0. A new trigger makes switchMap restart
                    // the countdown from 59.
                    Observable.intervalRange(1, 60, 0, 1, TimeUnit.SECONDS)
                }
                .map {
                    60 - it
                }
                .observeOn(schedulers.main)
                .subscribe {
                    _countDownEvent.value = it
                }

        // Read once at construction. The server is always shown, but it becomes currentAddress
        // only if it is valid, so startLogin stays blocked while the stored server is invalid.
        disposables += globalRepo.getLastUsedCityServer()
                .observeOn(schedulers.main)
                .subscribe {
                    _cityResult.postValue(it)
                    if (it.isValid()) {
                        currentAddress = it
                    }
                }

        disposables += locationQuerySubject.observeOn(schedulers.compute)
                .delay(100, TimeUnit.MILLISECONDS)
                .observeOn(schedulers.main)
                .subscribe {
                    _queryLocationInternal.value = Event(it)
                }
    }

    fun setIsForceLocation(forceLocation: Boolean) {
        this.forceLocation = forceLocation
    }

    fun showNoCityError() {
        noCityErrorSubject.onNext(Unit)
    }

    fun startLogin(form: LoginForm) {
        // Without a chosen city server, the no-city dialog is shown and the form never reaches the
        // login chain.
        if (currentAddress == null) {
            noCityErrorSubject.onNext(Unit)
            return
        }
        loginSubject.onNext(form)
    }

    fun getPhoneCode(phone: String) {
        phoneSubject.onNext(phone)
    }

    fun forceUpdateAddress(address: CityServer?) {
        // A null address is ignored, leaving the current selection and the displayed city
        // unchanged.
        if (address != null) {
            currentAddress = address
            _cityResult.value = address
        }
    }

    fun queryLocation() {
        // Resets the displayed city to the default server before the location query. postValue
        // applies it asynchronously, and currentAddress is left as it was.
        _cityResult.postValue(CityServer.default())
        locationQuerySubject.onNext(true)
    }

    fun saveLoginName(phone: String) {
        // Passes the number straight to MyPreferences, from which getLoginName reads it back.
        preferences.saveLoginName(phone)
    }

    fun getLoginName() : String {
        return preferences.getLoginName()
    }

}
