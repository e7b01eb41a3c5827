/*
 * Turns password-reset form submissions into screen events for a progress dialog, an error message
 * and a success flag. `submit` pushes a form into `submitSubject`. The pipeline in `init` shows
 * the dialog, calls `userRepo.resetPassword` with the current `hasOldPwd` flag, then hides the
 * dialog and posts the result. Repository errors are composed into `errorSubject`, whose
 * subscriber hides the dialog and posts the message. `hasOldPwd` is read each time a form is
 * processed, so it must be set before `submit` is called.
 */
package me.nereo.smartcommunity.business.user.password.modify

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import me.nereo.smartcommunity.data.ResetPasswordForm
import me.nereo.smartcommunity.data.repo.UserRepo
import me.nereo.smartcommunity.utils.AppRxSchedulers
import me.nereo.smartcommunity.utils.Event
import me.nereo.smartcommunity.utils.RxViewModel
import me.nereo.smartcommunity.utils.plusAssign

class ModifyPasswordViewModel @Inject constructor(private val userRepo: UserRepo,
                                                  schedulers: AppRxSchedulers) : RxViewModel(){

    private val errorSubject = PublishSubject.create<String>()
    private val processDialog = PublishSubject.create<Boolean>()
    private val submitSubject = PublishSubject.create<ResetPasswordForm>()

    /**
     * Passed to the repository with every submission; it stays false until `hasOldPwd` is called.
     */
    private var hasOldPwd = false

    fun hasOldPwd(isHasOldPwd:Boolean){
        hasOldPwd = isHasOldPwd
    }

    private val _showProcessDialog = MutableLiveData<Event<Boolean>>()
    val showProcessDialog: LiveData<Event<Boolean>>
        get() = _showProcessDialog


    private val _showErrorMessage = MutableLiveData<Event<String>>()
    val showErrorMessage: LiveData<Event<String>>
        get() = _showErrorMessage

    private val _submitResult = MutableLiveData<Event<Boolean>>()
    val submitResult: LiveData<Event<Boolean>>
        get() = _submitResult

    init {
        // Every subscription finishes on `schedulers.main`, because `LiveData.setValue` must be
        // called on the main thread.
        disposables += processDialog
            .observeOn(schedulers.network)
            .observeOn(schedulers.main)
            .subscribe({
                _showProcessDialog.value = Event(it)
            })
        disposables += errorSubject.observeOn(schedulers.compute)
            .observeOn(schedulers.main)
            .subscribe({
                // The dialog is hidden before the error is shown, so a failed request does not
                // leave the spinner open.
                processDialog.onNext(false)
                _showErrorMessage.value = Event(it)
            })
        disposables += submitSubject.observeOn(schedulers.compute)
            .doOnNext {
                processDialog.onNext(true)
            }
            .switchMap {
                userRepo.resetPassword(hasOldPwd,it)
                    .compose(pipeApiErrorsTo(errorSubject))
                    .compose(neverError())
            }
            .observeOn(schedulers.main)
            .subscribe {
                processDialog.onNext(false)
                _submitResult.value = Event(it)
            }
    }

    fun submit(form: ResetPasswordForm){
        submitSubject.onNext(form)
    }

}
