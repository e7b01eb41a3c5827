/*
 * Backs the registration screen: public calls push phone numbers and forms into subjects, and the
 * pipelines built in init run the matching UserRepo request. Each pipeline delivers its result to
 * main-thread LiveData, mostly wrapped in Event. Every pipeline shares errorSubject and
 * processDialog, so an API failure hides the progress dialog and shows a message. A received phone
 * code starts a 60-second countdown. Registering requires currentAddress, which comes from the
 * last used city or from forceUpdateAddress.
 */
package me.nereo.smartcommunity.business.user.register

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import me.nereo.smartcommunity.data.Account
import me.nereo.smartcommunity.data.CityServer
import me.nereo.smartcommunity.data.RegisterForm
import me.nereo.smartcommunity.data.repo.GlobalRepo
import me.nereo.smartcommunity.data.repo.UserRepo
import me.nereo.smartcommunity.utils.AppRxSchedulers
import me.nereo.smartcommunity.utils.Event
import me.nereo.smartcommunity.utils.RxViewModel
import me.nereo.smartcommunity.utils.plusAssign

class RegisterViewModel @Inject constructor(
    private val userRepo: UserRepo,
    private val globalRepo: GlobalRepo,
    schedulers: AppRxSchedulers
) : RxViewModel() {

    /**
     * Shared error sink: startRegister and both request pipelines (through pipeApiErrorsTo) push
     * messages here.
     */
    private val errorSubject = PublishSubject.create<String>()
    private val processDialog = PublishSubject.create<Boolean>()

    private val phoneSubject = PublishSubject.create<String>()
    private val registerSubject = PublishSubject.create<RegisterForm>()
    private val countDownTrigger = PublishSubject.create<Boolean>()

    private val _showProcessDialog = MutableLiveData<Event<Boolean>>()
    private val _showErrorMessage = MutableLiveData<Event<String>>()
    private val _getPhoneCodeEvent = MutableLiveData<Event<String>>()
    private val _registerResult = MutableLiveData<Event<Account>>()

    private val _countDownEvent = MutableLiveData<Long>()

    private val _cityResult = MutableLiveData<CityServer>()

    val showProcessDialog: LiveData<Event<Boolean>>
        get() = _showProcessDialog

    val showErrorMessage: LiveData<Event<String>>
        get() = _showErrorMessage

    val getPhoneCodeResult: LiveData<Event<String>>
        get() = _getPhoneCodeEvent

    val registerResult: LiveData<Event<Account>>
        get() = _registerResult

    val countDown: LiveData<Long>
        get() = _countDownEvent

    val cityResult: LiveData<CityServer>
        get() = _cityResult


    /**
     * Stays null until a valid city is loaded or one is forced, and startRegister refuses to run
     * while it is null.
     */
    var currentAddress: CityServer? = null

    /**
     * Stores the address without the isValid check used in init, and postValue lets this be called
     * from any thread.
     */
    fun forceUpdateAddress(address: CityServer?) {
        currentAddress = address
        _cityResult.postValue(address)
    }

    fun getPhoneCode(phone: String) {
        phoneSubject.onNext(phone)
    }

    fun startRegister(form: RegisterForm) {
        // Rejects the form locally, so no request or progress dialog is started without a city.
        if (currentAddress == null) {
            errorSubject.onNext("请先选择城市")
            return
        }
        registerSubject.onNext(form)
    }

    init {

        // The last observeOn puts delivery on the main thread, which setting LiveData.value
        // requires.
        disposables += processDialog
            .observeOn(schedulers.network)
            .observeOn(schedulers.main)
            .subscribe {
                _showProcessDialog.value = Event(it)
            }

        disposables += errorSubject
            .observeOn(schedulers.compute)
            .observeOn(schedulers.main)
            .subscribe {
                // Any error also closes a dialog opened by a pending request.
                processDialog.onNext(false)
                _showErrorMessage.value = Event(it)
            }

        disposables += phoneSubject
            .observeOn(schedulers.compute)
            .doOnNext {
                // Shows the dialog before switchMap starts the request, and switchMap drops any
                // earlier request still in flight.
                processDialog.onNext(true)
            }
            .switchMap { phone ->
                userRepo.getPhoneValidCodeForRegister(phone)
                    .compose(pipeApiErrorsTo(errorSubject))
                    .compose(neverError())
            }
            .observeOn(schedulers.main)
            .subscribe {
                processDialog.onNext(false)
                _getPhoneCodeEvent.value = Event(it)
                // The countdown starts only after a code is successfully received.
                countDownTrigger.onNext(true)
            }

        disposables += countDownTrigger
            .observeOn(schedulers.compute)
            .filter { true }
            .switchMap {
                // Emits 1 through 60, the first at once and then one per second, which map turns
                // into 59 down to 0. switchMap restarts the countdown whenever it is triggered
                // again.
                Observable.intervalRange(1L, 60L, 0L, 1L, TimeUnit.SECONDS)
            }
            .map { 60 - it }
            .observeOn(schedulers.main)
            .subscribe {
                _countDownEvent.value = it
            }

        disposables += registerSubject
            .observeOn(schedulers.compute)
            .doOnNext {
                // Same dialog handling as the phone pipeline, and a newer form replaces a
                // registration still in progress.
                processDialog.onNext(true)
            }
            .switchMap { form ->
                userRepo.register(form)
                    .compose(pipeApiErrorsTo(errorSubject))
                    .compose(neverError())
            }
            .observeOn(schedulers.main)
            .subscribe {
                processDialog.onNext(false)
                _registerResult.value = Event(it)
            }

        // Loads the last used city once, when the view model is created.
        disposables += globalRepo.getLastUsedCityServer()
            .observeOn(schedulers.main)
            .subscribe {
                _cityResult.postValue(it)
                // An invalid city is still posted for display but is not stored, so registration
                // stays blocked until an address is forced.
                if (it.isValid()) {
                    currentAddress = it
                }
            }
    }
}
