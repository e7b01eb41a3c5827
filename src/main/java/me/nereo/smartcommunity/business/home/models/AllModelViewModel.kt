/*
 * Turns requests from the all-modules screen into background work and exposes the results as
 * LiveData. Each public method pushes into a PublishSubject. The init block wires every subject to
 * a chain that moves to a background scheduler, calls a repository, and posts the result on the
 * main scheduler. All chains share the processDialog subject: they emit true before a request and
 * false after it. The errorSubject handler also emits false, so a failed request can clear the
 * progress flag.
 */
package me.nereo.smartcommunity.business.home.models

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData

import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

import kotlin.Pair

import me.nereo.smartcommunity.R
import me.nereo.smartcommunity.data.Account
import me.nereo.smartcommunity.data.CommunityQrCode
import me.nereo.smartcommunity.data.Constants
import me.nereo.smartcommunity.data.CurrentAccountType
import me.nereo.smartcommunity.data.Model
import me.nereo.smartcommunity.data.api.AppMeunItem
import me.nereo.smartcommunity.data.api.UserInfoEnvelope
import me.nereo.smartcommunity.data.repo.CommunityRepo
import me.nereo.smartcommunity.data.repo.GlobalRepo
import me.nereo.smartcommunity.data.repo.UserRepo
import me.nereo.smartcommunity.utils.AppRxSchedulers
import me.nereo.smartcommunity.utils.Event
import me.nereo.smartcommunity.utils.RxViewModel
import me.nereo.smartcommunity.utils.plusAssign

class AllModelViewModel @Inject constructor(
        val schedulers: AppRxSchedulers,
        internal val currentAccount: CurrentAccountType,
        internal val userRepo: UserRepo,
        private val communityRepo: CommunityRepo,
        private val globalRepo: GlobalRepo
): RxViewModel() {

    /**
     * Shared busy flag. Every request chain and the error handler write to it, and only its own
     * subscription turns it into _showProcessDialog events.
     */
    private val processDialog: PublishSubject<Boolean> = PublishSubject.create()
    internal val errorSubject: PublishSubject<String> = PublishSubject.create()

    private val decodeQrcodeSubject: PublishSubject<String> = PublishSubject.create()
    private val modelSubject: PublishSubject<Model> = PublishSubject.create()
    private val menuListSubject = PublishSubject.create<Boolean>()

    private val _showProcessDialog = MutableLiveData<Event<Boolean>>()

    private val _showErrorMessage = MutableLiveData<Event<String>>()

    private val _decodeQrCodeResult = MutableLiveData<Event<CommunityQrCode>>()

    private val _visitorEditorResult = MutableLiveData<Event<Pair<CommunityQrCode, String>>>()

    private val _modelClickResult = MutableLiveData<Event<Pair<Model, Account>>>()

    /**
     * Unlike the other outputs it is not wrapped in Event, so it holds the latest menu list as
     * plain state.
     */
    private val _menuListResult = MutableLiveData<List<Model>>()

    init {
        // Each chain is collected in disposables. Every subscription body writes LiveData.value,
        // which Android allows only on the main thread, so every chain ends by observing on
        // schedulers.main.
        disposables += processDialog.observeOn(schedulers.network)
                .observeOn(schedulers.main)
                .subscribe {
                    _showProcessDialog.value = Event(it)
                }

        disposables += errorSubject.observeOn(schedulers.compute)
                .observeOn(schedulers.main)
                .subscribe {
                    // The progress flag is cleared before the error is shown, so a failed request
                    // does not leave the indicator up.
                    processDialog.onNext(false)
                    _showErrorMessage.value = Event(it)
                }

        // QR decoding. If a new string arrives while a decode is still running, switchMap drops
        // the older request, so only the latest input's result reaches _decodeQrCodeResult.
        disposables += decodeQrcodeSubject.observeOn(schedulers.compute)
                .doOnNext {
                    processDialog.onNext(true)
                }
                .switchMap {
                    communityRepo.decodeQrcode(it)
                            .compose(pipeApiErrorsTo(errorSubject))
                            .compose(neverError<CommunityQrCode>())
                }
                .doOnNext {
                    // Runs only when the decode call emits a value.
                    processDialog.onNext(false)
                }
                .observeOn(schedulers.main)
                .subscribe {
                    _decodeQrCodeResult.value = Event(it)
                }

        // Module click. Before the clicked Model is passed on, the user profile is fetched again
        // and merged into the current account, so the receiver gets the account with the returned
        // URLs.
        disposables += modelSubject.observeOn(schedulers.compute)
                .doOnNext {
                    processDialog.onNext(true)
                }
                .switchMap { model ->
                    userRepo.getUserInfo()
                            .compose(pipeApiErrorsTo(errorSubject))
                            .compose(neverError<UserInfoEnvelope>())
                            .map {
                                val newData = it
                                // Starts from the stored account and overwrites only the listed
                                // fields from the envelope. All other Account fields keep their
                                // current values.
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
                                                puFaPayAccountUrl =  newData.PuFaPayAccountUrl,
                                                attendanceUrl = newData.AttendanceUrl,
                                                YNShoppingCenterUrl = newData.YNShoppingCenterUrl,
                                                WYFeePayH5Url = newData.WYFeePayH5Url,
                                                Jf_Manager_Url = newData.Jf_Manager_Url)
                                    // Called before the Pair is returned, so the refresh happens
                                    // before the click result is posted.
                                    currentAccount.refresh(account)
                                // The clicked Model, captured from the outer lambda, travels
                                // together with the refreshed account.
                                Pair(model, account)
                            }
                }
                .doOnNext {
                    processDialog.onNext(false)
                }
                .observeOn(schedulers.main)
                .subscribe {
                    _modelClickResult.value = Event(it)
                }

        // Menu loading. The force flag itself goes to processDialog, so queryMenuList(false) loads
        // without showing the progress indicator and queryMenuList(true) shows it.
        disposables += menuListSubject.observeOn(schedulers.network)
                .doOnNext { processDialog.onNext(it) }
                .switchMap {
                    // Fetched on every queryMenuList call whatever the flag. The raw items are
                    // converted to Models by Constants.getAutoModelsList.
                    globalRepo.getAppMeunList()
                            .compose(pipeApiErrorsTo(errorSubject))
                            .compose(neverError<List<AppMeunItem>>())
                }
                .map { response ->
                    Constants.getAutoModelsList(response)
                }
                // Skip the first eight modules; the staff module is dropped when there is no staff manager URL
                .map { models ->
                    currentAccount.user().staffManagerUrl.orEmpty().let {
                        // Worked example: there are 12 models and one is the staff entry. With no
                        // staff URL, the staff entry is removed, leaving 11, and indices 8 to 10
                        // are kept, so 3 are shown. With a URL, indices 8 to 11 are kept, so 4 are
                        // shown. Either branch needs at least eight models.
                        when {
                            it.isEmpty() -> {
                                // The removal works on a new ArrayList, leaving the list from
                                // getAutoModelsList unchanged.
                                ArrayList<Model>()
                                        .apply {
                                            addAll(models)
                                            // Removes the first element equal to this Model value.
                                            // If none matches, the list is unchanged and eight
                                            // items are still dropped.
                                            remove(Model(Constants.ID_STAFF,
                                                    "工作人员", R.drawable.icon_module_staff, 1, "", ""))
                                        }
                                        .run { subList(8, size) }
                            }
                            else -> models.subList(8, models.size)
                        }
                    }
                }
                .doOnNext { processDialog.onNext(false) }
                .observeOn(schedulers.main)
                .subscribe {
                    _menuListResult.value = it
                }
    }

    /**
     * These are read-only views of the private LiveData. modelClickResult and menuListResult are
     * typed MutableLiveData, so callers can also set them.
     */
    val showProcessDialog: LiveData<Event<Boolean>> get() = _showProcessDialog
    val showErrorMessage: LiveData<Event<String>> get() = _showErrorMessage
    val decodeQrCodeResult: LiveData<Event<CommunityQrCode>> get() = _decodeQrCodeResult

    val visitorEditorResult: LiveData<Event<Pair<CommunityQrCode, String>>> get() = _visitorEditorResult
    val modelClickResult: MutableLiveData<Event<Pair<Model, Account>>> get() = _modelClickResult

    val menuListResult: MutableLiveData<List<Model>> get() = _menuListResult


    fun decodeQrcode(data: String) {
        decodeQrcodeSubject.onNext(data)
    }

    /**
     * Pairs the last decoded QR code with a chosen image path. Nothing is posted when no decode
     * result exists yet or imageFilePath is null.
     */
    fun startInputVisitor(imageFilePath: String?) {
        _decodeQrCodeResult.value?.peekContent()?.let { code ->
            imageFilePath?.let {
                _visitorEditorResult.value = Event(Pair(code, it))
            }
        }
    }

    /**
     * Starts the refresh-then-emit chain. A second click before the first one finishes replaces it
     * through switchMap.
     */
    fun modelClick(item: Model) {
        modelSubject.onNext(item)
    }

    /**
     * force is used only as the progress indicator flag. The menu is requested in both cases.
     */
    fun queryMenuList(force: Boolean) {
        menuListSubject.onNext(force)
    }


}
