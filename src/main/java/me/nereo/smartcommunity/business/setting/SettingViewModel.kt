/*
 * Turns logout requests into UI signals for the settings screens and gives access to the saved
 * version-state flag. logout and forceLogout push a flag into logoutSubject, and the chain in init
 * shows the progress dialog, calls userRepo.logout (with true when forced), hides the dialog and
 * posts the result to logoutEvent on the main scheduler. Errors sent to errorSubject hide the
 * dialog and post the message to showErrorMessage. Every subscription is made in init and added to
 * disposables.
 */
package me.nereo.smartcommunity.business.setting

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import me.nereo.smartcommunity.data.repo.UserRepo
import me.nereo.smartcommunity.setting.MyPreferences
import me.nereo.smartcommunity.utils.AppRxSchedulers
import me.nereo.smartcommunity.utils.Event
import me.nereo.smartcommunity.utils.plusAssign
import me.nereo.smartcommunity.utils.RxViewModel

class SettingViewModel @Inject
constructor(private val userRepo: UserRepo,
            schedulers: AppRxSchedulers, val preferences: MyPreferences) : RxViewModel() {

    // Internal relays: init subscribes to each one and forwards its values to the matching
    // LiveData below.
    private val processDialog = PublishSubject.create<Boolean>()
    private val errorSubject = PublishSubject.create<String>()
    private val logoutSubject = PublishSubject.create<Boolean>()

    /*
     * The main outputs observed by the UI
     */
    private val _showProcessDialog = MutableLiveData<Event<Boolean>>()
    private val _showErrorMessage = MutableLiveData<Event<String>>()
    private val _logoutEvent = MutableLiveData<Event<Boolean>>()

    init {
        processDialog
                .observeOn(schedulers.network)
                .observeOn(schedulers.main)
                .subscribe { _showProcessDialog.value = Event(it) }
                .let { disposables += it }

        errorSubject
                .observeOn(schedulers.compute)
                .observeOn(schedulers.main)
                .subscribe {
                    // Hides the progress dialog before the error is shown, so a failed request
                    // does not leave the dialog on screen.
                    processDialog.onNext(false)
                    _showErrorMessage.value = Event(it)
                }
                .let { disposables += it }

        logoutSubject
                .observeOn(schedulers.compute)
                .doOnNext { processDialog.onNext(true) }
                .switchMap { force ->
                    if (force) {
                        userRepo.logout(true)
                                .compose(pipeApiErrorsTo(errorSubject))
                                .compose(neverError())
                    } else {
                        userRepo.logout()
                                .compose(pipeApiErrorsTo(errorSubject))
                                .onErrorReturnItem(false)
                    }
                }
                .doOnNext { processDialog.onNext(false) }
                .observeOn(schedulers.main)
                .subscribe { _logoutEvent.value = Event(it) }
                .let { disposables += it }
    }

    // Read-only views of the mutable holders, so only this class can post values.
    val showProcessDialog: LiveData<Event<Boolean>>
        get() = _showProcessDialog

    val showErrorMessage: LiveData<Event<String>>
        get() = _showErrorMessage

    val logoutEvent: LiveData<Event<Boolean>>
        get() = _logoutEvent

    fun logout() {
        logoutSubject.onNext(false)
    }

    fun forceLogout() {
        logoutSubject.onNext(true)
    }

    // Stores the flag that AboutUsActivity reads through getVersionState to decide whether its red
    // dot is shown.
    fun saveVersionStateCanShow(canShow:Boolean){
        preferences.saveVersionStateCanShow(canShow)
    }

    fun getVersionState(): Boolean {
        return preferences.versionState
    }


}
