/*
 * Runs a logout through UserRepo and exposes progress, error text and the result as one-shot Event
 * LiveData. logout() pushes into logoutSubject. The init chain then shows the progress dialog,
 * calls userRepo.logout, hides the dialog and posts the result. Errors routed to errorSubject hide
 * the dialog and post the message. All three subscriptions are added to the disposables inherited
 * from RxViewModel.
 */
package me.nereo.smartcommunity.im.common

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import me.nereo.smartcommunity.data.CurrentAccountType
import me.nereo.smartcommunity.data.repo.UserRepo
import me.nereo.smartcommunity.utils.AppRxSchedulers
import me.nereo.smartcommunity.utils.Event
import me.nereo.smartcommunity.utils.RxViewModel
import me.nereo.smartcommunity.utils.plusAssign

class UserConfilctViewModel @Inject constructor(val currentAccount: CurrentAccountType,
                                                val userRepo: UserRepo,
                                                schedulers: AppRxSchedulers
): RxViewModel() {

    private val logoutSubject: PublishSubject<Boolean> = PublishSubject.create()

    private val processDialog: PublishSubject<Boolean> = PublishSubject.create()

    private val errorSubject: PublishSubject<String> = PublishSubject.create()

    private val _showErrorMessage = MutableLiveData<Event<String>>()
    val showErrorMessage: LiveData<Event<String>>
        get() = _showErrorMessage

    private val _showProcessDialog = MutableLiveData<Event<Boolean>>()
    val showProcessDialog: LiveData<Event<Boolean>>
        get() = _showProcessDialog

    private val _logoutEvent = MutableLiveData<Event<Boolean>>()
    val logoutEvent: LiveData<Event<Boolean>>
        get() = _logoutEvent

    init {

        // Each chain ends on the main scheduler because LiveData.setValue must be called on the
        // main thread.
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
                    // Hides the progress dialog before the error is shown, so a failed logout does
                    // not leave it open.
                    processDialog.onNext(false)
                    _showErrorMessage.value = Event(it)
                }

        disposables += logoutSubject
                .observeOn(schedulers.compute)
                .doOnNext { processDialog.onNext(true) }
                .switchMap {
                    // logout() always sends true, so this is the branch the public API takes.
                    if (it) {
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
                .subscribe {
                    // Wrapped in Event so the result is handled once, even when an observer
                    // subscribes again.
                    _logoutEvent.value = Event(it)
                }
    }

    /**
     * Each call starts a new logout and cancels any that is still running.
     */
    fun logout() {
        logoutSubject.onNext(true)
    }
}
