/*
 * Runs the forgotten-password screen's two requests, sending a phone code and submitting the
 * new-password form, as Rx pipelines whose results come out as LiveData. Each public call pushes
 * into a PublishSubject, and the init block subscribes every subject once: it shows the progress
 * dialog, calls UserRepo from the compute scheduler, then hides the dialog and posts the outcome
 * on the main scheduler. Both requests are composed with pipeApiErrorsTo(errorSubject) and
 * neverError(). A successful code request also starts a 60-second countdown.
 */
package me.nereo.smartcommunity.business.user.password.forget

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import me.nereo.smartcommunity.data.FindPasswordForm
import me.nereo.smartcommunity.data.repo.UserRepo
import me.nereo.smartcommunity.utils.AppRxSchedulers
import me.nereo.smartcommunity.utils.Event
import me.nereo.smartcommunity.utils.RxViewModel
import me.nereo.smartcommunity.utils.plusAssign
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class ForgetPasswordViewModel @Inject constructor(
    private val userRepo: UserRepo,
    schedulers: AppRxSchedulers
) : RxViewModel() {

    private val errorSubject = PublishSubject.create<String>()
    private val processDialog = PublishSubject.create<Boolean>()
    private val phoneSubject = PublishSubject.create<String>()
    private val countDownTrigger = PublishSubject.create<Boolean>()
    private val submitSubject = PublishSubject.create<FindPasswordForm>()


    private val _showProcessDialog = MutableLiveData<Event<Boolean>>()
    val showProcessDialog: LiveData<Event<Boolean>>
        get() = _showProcessDialog

    private val _showErrorMessage = MutableLiveData<Event<String>>()
    val showErrorMessage: LiveData<Event<String>>
        get() = _showErrorMessage

    private val _getPhoneCodeEvent = MutableLiveData<Event<String>>()
    //手机验证码已经发送
    val getPhoneCodeResult: LiveData<Event<String>>
        get() = _getPhoneCodeEvent


    /**
     * Unlike the other outputs this is a plain Long, not an Event, so LiveData re-delivers the
     * latest tick to an observer that subscribes again.
     */
    private val _countDownEvent = MutableLiveData<Long>()
    val countDown: LiveData<Long>
        get() = _countDownEvent

    private val _submitResult = MutableLiveData<Event<Boolean>>()
    val submitResult: LiveData<Event<Boolean>>
        get() = _submitResult

    init {
        disposables += processDialog
            .observeOn(schedulers.network)
            .observeOn(schedulers.main)
            .subscribe { _showProcessDialog.value = Event(it) }

        disposables += errorSubject
            .observeOn(schedulers.compute)
            .observeOn(schedulers.main)
            .subscribe {
                // The dialog is hidden before the message is posted, so a failed request does not
                // leave the spinner showing.
                processDialog.onNext(false)
                _showErrorMessage.value = Event(it)
            }

        // switchMap drops the pending request when a new phone number arrives, so only the latest
        // number's result reaches the subscriber.
        disposables += phoneSubject
            .observeOn(schedulers.compute)
            .doOnNext { processDialog.onNext(true) }
            .switchMap { phone ->
                userRepo.getPhoneValidCodeForFindPassword(phone)
                    .compose(pipeApiErrorsTo(errorSubject))
                    .compose(neverError())
            }
            .observeOn(schedulers.main)
            .subscribe {
                processDialog.onNext(false)
                //手机验证码已发送
                _getPhoneCodeEvent.value = Event(it)
                // The countdown starts only after the code has been sent.
                countDownTrigger.onNext(true)
            }

        // intervalRange(1, 60, 0, 1, SECONDS) emits 1 through 60 one second apart, and 60 minus
        // each gives 59 down to 0. A new trigger restarts the count through switchMap.
        disposables += countDownTrigger
            .observeOn(schedulers.compute)
            .filter { true }
            .switchMap { Observable.intervalRange(1, 60, 0, 1, TimeUnit.SECONDS) }
            .map { (60 - it).toLong() }
            .observeOn(schedulers.main)
            .subscribe {
                _countDownEvent.value = it
            }

        // Same shape as the phone-code pipeline, and switchMap keeps only the latest form's
        // result.
        disposables += submitSubject
            .observeOn(schedulers.compute)
            .doOnNext { processDialog.onNext(true) }
            .switchMap { data ->
                userRepo.forgetPassword(data)
                    .compose(pipeApiErrorsTo(errorSubject))
                    .compose(neverError())
            }
            .observeOn(schedulers.main)
            .subscribe {
                processDialog.onNext(false)
                _submitResult.value = Event(it)
            }
    }

    fun getPhoneCode(phone: String) {
        phoneSubject.onNext(phone)
    }

    fun submit(form: FindPasswordForm) {
        submitSubject.onNext(form)
    }
}
