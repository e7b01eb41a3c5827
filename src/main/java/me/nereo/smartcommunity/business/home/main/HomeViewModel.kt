package me.nereo.smartcommunity.business.home.main

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData

import io.reactivex.subjects.PublishSubject

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlin.Pair

import me.nereo.smartcommunity.R
import me.nereo.smartcommunity.data.Account
import me.nereo.smartcommunity.data.CityServer
import me.nereo.smartcommunity.data.CommunityQrCode
import me.nereo.smartcommunity.data.Constants
import me.nereo.smartcommunity.data.CurrentAccountType
import me.nereo.smartcommunity.data.Model
import me.nereo.smartcommunity.data.api.AppMeunItem
import me.nereo.smartcommunity.data.api.TokenException
import me.nereo.smartcommunity.data.api.UserInfoEnvelope
import me.nereo.smartcommunity.data.repo.CommunityRepo
import me.nereo.smartcommunity.data.repo.GlobalRepo
import me.nereo.smartcommunity.data.repo.MessageRepo
import me.nereo.smartcommunity.data.repo.UserRepo
import me.nereo.smartcommunity.utils.AppRxSchedulers
import me.nereo.smartcommunity.utils.Event
import me.nereo.smartcommunity.utils.LocationManager
import me.nereo.smartcommunity.utils.LocationUpdateListener
import me.nereo.smartcommunity.utils.LocationWrapper
import me.nereo.smartcommunity.utils.RxViewModel
import me.nereo.smartcommunity.utils.plusAssign

/**
 * State of the home tab: the city server shown in the header, the module tiles, the unread dot,
 * the "switch city?" prompt after a location fix, and the module clicks and scans that lead to
 * other screens. Every LiveData is set on the main thread.
 */
class HomeViewModel @Inject constructor(
        val schedulers: AppRxSchedulers,
        internal val userRepo: UserRepo,
        private val globalRepo: GlobalRepo,
        private val messageRepo: MessageRepo,
        private val locationManager: LocationManager,
        private val communityRepo: CommunityRepo,
        internal val currentAccount: CurrentAccountType
) : RxViewModel() {

    /**
     * The server the header shows; PickLocationActivity gets it as the current choice.
     */
    var currentAddress: CityServer? = null

    private val processDialog: PublishSubject<Boolean> = PublishSubject.create()
    private val errorSubject: PublishSubject<String> = PublishSubject.create()
    private val reLoginSubject: PublishSubject<String> = PublishSubject.create()

    private val decodeQrcodeSubject: PublishSubject<String> = PublishSubject.create()
    private val shoppingScanSubject: PublishSubject<String> = PublishSubject.create()
    private val modelSubject: PublishSubject<Model> = PublishSubject.create()
    private val menuListSubject = PublishSubject.create<Boolean>()
    private val unreadSubject = PublishSubject.create<Boolean>()
    private val userDataSubject = PublishSubject.create<Boolean>()
    private val locationQuerySubject = PublishSubject.create<Boolean>()
    private val locationUpdateSubject = PublishSubject.create<LocationWrapper>()
    private val changeServerSubject = PublishSubject.create<LocationWrapper>()

    private val _showProcessDialog = MutableLiveData<Event<Boolean>>()
    val showProcessDialog: LiveData<Event<Boolean>>
        get() = _showProcessDialog

    private val _showErrorMessage = MutableLiveData<Event<String>>()
    val showErrorMessage: LiveData<Event<String>>
        get() = _showErrorMessage

    private val _decodeQrCodeResult = MutableLiveData<Event<CommunityQrCode>>()
    val decodeQrCodeResult: LiveData<Event<CommunityQrCode>>
        get() = _decodeQrCodeResult

    private val _decodeShoppingScanResult = MutableLiveData<Event<String>>()
    val decodeShoppingScanResult: LiveData<Event<String>>
        get() = _decodeShoppingScanResult

    private val _visitorEditorResult = MutableLiveData<Event<Pair<CommunityQrCode, String>>>()
    val visitorEditorResult: LiveData<Event<Pair<CommunityQrCode, String>>>
        get() = _visitorEditorResult

    private val _modelClickResult = MutableLiveData<Event<Pair<Model, Account>>>()
    val modelClickResult: LiveData<Event<Pair<Model, Account>>>
        get() = _modelClickResult

    private val _menuListResult = MutableLiveData<List<Model>>()
    val menuListResult: LiveData<List<Model>>
        get() = _menuListResult

    private val _hasUnreadResult = MutableLiveData<Boolean>()
    val hasUnreadResult: LiveData<Boolean>
        get() = _hasUnreadResult

    private val _currentServer = MutableLiveData<CityServer>()
    val currentServer: LiveData<CityServer>
        get() = _currentServer

    /**
     * (a server serves the located city and it is not the current one, the located city, the fix).
     */
    private val _shouldChangeLocation = MutableLiveData<Triple<Boolean, String, LocationWrapper>>()
    val shouldChangeLocation: LiveData<Triple<Boolean, String, LocationWrapper>>
        get() = _shouldChangeLocation

    private val _queryLocationInternal = MutableLiveData<Event<Boolean>>()
    val queryLocationInternal: LiveData<Event<Boolean>>
        get() = _queryLocationInternal

    /**
     * true once the account data has been refreshed from the server.
     */
    private val _resultEvent = MutableLiveData<Event<Boolean>>()
    val resultEvent: LiveData<Event<Boolean>>
        get() = _resultEvent

    /**
     * The token was refused; carries the server's message.
     */
    private val _reLoginEvent = MutableLiveData<Event<String>>()
    val reLoginEvent: LiveData<Event<String>>
        get() = _reLoginEvent

    /**
     * true after the user accepted the located city: its server is stored and the account is
     * signed out, since another city's server does not know the current login.
     */
    private val _logoutEvent = MutableLiveData<Event<Boolean>>()
    val logoutEvent: LiveData<Event<Boolean>>
        get() = _logoutEvent

    /** Set on the app's one LocationManager at each request: the forum tab's page sets its own there too. */
    private val locationListener = object : LocationUpdateListener {
        override fun onLocationUpdate(locationData: LocationWrapper) {
            locationUpdateSubject.onNext(locationData)
        }

        override fun onError(message: String) {
            errorSubject.onNext(message)
        }

        override fun onPermissionError() {
        }
    }

    init {
        disposables += processDialog.observeOn(schedulers.network)
                .observeOn(schedulers.main)
                .subscribe {
                    _showProcessDialog.value = Event(it)
                }

        disposables += errorSubject.observeOn(schedulers.compute)
                .observeOn(schedulers.main)
                .subscribe {
                    // A failed request never reaches its closing doOnNext, so the dialog is
                    // closed here.
                    processDialog.onNext(false)
                    _showErrorMessage.value = Event(it)
                }

        disposables += reLoginSubject.observeOn(schedulers.main)
                .subscribe {
                    _reLoginEvent.value = Event(it)
                }

        disposables += decodeQrcodeSubject.observeOn(schedulers.compute)
                .doOnNext { processDialog.onNext(true) }
                .switchMap {
                    communityRepo.decodeQrcode(it)
                            .compose(pipeApiErrorsTo(errorSubject))
                            .compose(neverError<CommunityQrCode>())
                }
                .doOnNext { processDialog.onNext(false) }
                .observeOn(schedulers.main)
                .subscribe {
                    // Kept as the last decoded code; startInputVisitor reads it back.
                    _decodeQrCodeResult.value = Event(it)
                }

        disposables += shoppingScanSubject.observeOn(schedulers.compute)
                .doOnNext { processDialog.onNext(true) }
                .switchMap {
                    communityRepo.decodeShoppingScan(it)
                            .subscribeOn(schedulers.network)
                            .compose(pipeApiErrorsTo(errorSubject))
                            .compose(neverError())
                }
                .doOnNext { processDialog.onNext(false) }
                .observeOn(schedulers.main)
                .subscribe {
                    _decodeShoppingScanResult.value = Event(it.orEmpty())
                }

        disposables += modelSubject.observeOn(schedulers.compute)
                .doOnNext { processDialog.onNext(true) }
                .switchMap { model ->
                    // The web modules need the URLs of the latest profile.
                    refreshUser()
                            .compose(pipeApiErrorsTo(errorSubject))
                            .compose(neverError<Account>())
                            .map { Pair(model, it) }
                }
                .doOnNext { processDialog.onNext(false) }
                .observeOn(schedulers.main)
                .subscribe {
                    _modelClickResult.value = Event(it)
                }

        disposables += menuListSubject.observeOn(schedulers.network)
                .switchMap {
                    globalRepo.getAppMeunList()
                            .compose(pipeApiErrorsTo(errorSubject))
                            .compose(neverError<List<AppMeunItem>>())
                }
                .map { response ->
                    Constants.getAutoModelsList(response)
                }
                // The staff module is dropped when there is no staff manager URL, as on the all
                // modules screen; past eight modules the ninth tile opens that screen, which
                // shows the rest.
                .map { models ->
                    val list = ArrayList<Model>(models)
                    if (currentAccount.user().staffManagerUrl.isNullOrEmpty()) {
                        list.remove(Model(Constants.ID_STAFF,
                                "工作人员", R.drawable.icon_module_staff, 1, "", ""))
                    }
                    if (list.size > 8) list.take(8) + Constants.getMore() else list
                }
                .observeOn(schedulers.main)
                .subscribe {
                    _menuListResult.value = it
                }

        disposables += unreadSubject.observeOn(schedulers.network)
                .switchMap {
                    messageRepo.getHasUnreadMessage()
                            .compose(pipeApiErrorsTo(errorSubject))
                            .compose(neverError<Boolean>())
                }
                .observeOn(schedulers.main)
                .subscribe {
                    _hasUnreadResult.value = it
                }

        disposables += userDataSubject.observeOn(schedulers.compute)
                .switchMap {
                    refreshUser()
                            .doOnError {
                                if (it is TokenException) reLoginSubject.onNext(it.message.orEmpty())
                            }
                            .compose(pipeApiErrorsTo(errorSubject))
                            .compose(neverError<Account>())
                }
                .observeOn(schedulers.main)
                .subscribe {
                    _resultEvent.value = Event(true)
                }

        disposables += locationQuerySubject.observeOn(schedulers.compute)
                .delay(100, TimeUnit.MILLISECONDS)
                .observeOn(schedulers.main)
                .subscribe {
                    _queryLocationInternal.value = Event(it)
                }

        // Looks up the server of the located city; a server other than the current one is
        // offered to the user.
        disposables += locationUpdateSubject.observeOn(schedulers.network)
                .switchMap { location ->
                    globalRepo.getAddressServerList(location.address.city, 1, 1)
                            .compose(neverError())
                            .filter { it.isNotEmpty() }
                            .map { Pair(it[0], location) }
                }
                .observeOn(schedulers.main)
                .subscribe {
                    val (server, location) = it
                    if (server.id != currentAddress?.id) {
                        _shouldChangeLocation.value = Triple(true, location.address.city, location)
                    }
                }

        // Another city's server does not know the current login: the located city's server is
        // stored and the user signs in again there.
        disposables += changeServerSubject.observeOn(schedulers.network)
                .switchMap { location ->
                    globalRepo.getAddressServerList(location.address.city, 1, 1)
                            .compose(pipeApiErrorsTo(errorSubject))
                            .compose(neverError())
                            .filter { it.isNotEmpty() }
                            .map { it[0] }
                }
                .switchMap { server ->
                    globalRepo.updateLastCityServer(server)
                            .compose(pipeApiErrorsTo(errorSubject))
                            .compose(neverError())
                            .filter { it }
                }
                .switchMap {
                    userRepo.logout()
                            .compose(pipeApiErrorsTo(errorSubject))
                            .compose(neverError())
                }
                .observeOn(schedulers.main)
                .subscribe {
                    _logoutEvent.value = Event(it)
                }
    }

    /**
     * Fetches the profile and stores its fields in the current account; emits the stored account.
     */
    private fun refreshUser() = userRepo.getUserInfo()
            .map {
                val newData: UserInfoEnvelope = it
                val account = currentAccount.user()
                        .copy(
                                nickname = newData.nickname,
                                birthday = newData.birthday,
                                avatar = newData.avatar,
                                constellation = newData.constellation,
                                autoSaleParam = newData.autoSaleParam,
                                buyHistoryUrl = newData.buyHistoryUrl,
                                faultHistoryUrl = newData.faultHistoryUrl,
                                staffManagerUrl = newData.staffManagerUrl,
                                staffGroupChatId = newData.staffGroupChatId,
                                bbsUrl = newData.bbsUrl,
                                recruitUrl = newData.recruitUrl,
                                maintenanceUrl = newData.maintenanceUrl,
                                helperCenterUrl = newData.HelperCenterUrl,
                                customerService = newData.CustomerService,
                                puFaPayAccountUrl = newData.PuFaPayAccountUrl,
                                attendanceUrl = newData.AttendanceUrl,
                                YNShoppingCenterUrl = newData.YNShoppingCenterUrl,
                                WYFeePayH5Url = newData.WYFeePayH5Url,
                                Jf_Manager_Url = newData.Jf_Manager_Url)
                currentAccount.refresh(account)
                account
            }

    /**
     * Shows the stored server, then asks the screen to check the location permission.
     */
    fun queryLocation() {
        disposables += globalRepo.getLastUsedCityServer()
                .observeOn(schedulers.main)
                .subscribe {
                    currentAddress = it
                    _currentServer.value = it
                }
        locationQuerySubject.onNext(true)
    }

    /**
     * One location fix; the result arrives through locationListener.
     */
    fun requestCurrentLocation() {
        locationManager.setLocationUpdateListener(locationListener)
        locationManager.start()
    }

    /**
     * Moves to the server of the located city (the user accepted the prompt).
     */
    fun queryServerWithLocation(location: LocationWrapper) {
        changeServerSubject.onNext(location)
    }

    /**
     * The server picked on PickLocationActivity, which has already stored it. A null address
     * leaves the current choice unchanged.
     */
    fun forceUpdateAddress(address: CityServer?) {
        if (address != null) {
            currentAddress = address
            _currentServer.value = address
        }
    }

    /**
     * Refreshes the account data.
     */
    fun getUserData() {
        userDataSubject.onNext(true)
    }

    fun queryUnread() {
        unreadSubject.onNext(true)
    }

    fun queryMenuList() {
        menuListSubject.onNext(true)
    }

    fun modelClick(item: Model) {
        modelSubject.onNext(item)
    }

    fun decodeQrcode(data: String) {
        decodeQrcodeSubject.onNext(data)
    }

    fun decodeShoppingScan(data: String) {
        shoppingScanSubject.onNext(data)
    }

    /**
     * Does nothing until a QR code has been decoded; pairs the last decoded code with the image.
     */
    fun startInputVisitor(imageFilePath: String?) {
        _decodeQrCodeResult.value?.peekContent()?.let { code ->
            imageFilePath?.let {
                _visitorEditorResult.value = Event(Pair(code, it))
            }
        }
    }

    override fun onCleared() {
        locationManager.destroy()
        super.onCleared()
    }
}
