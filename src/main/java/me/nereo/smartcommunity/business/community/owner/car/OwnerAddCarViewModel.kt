/*
 * Runs the save of an AddCarForm off the main thread and turns its progress, errors and outcome
 * into one-shot LiveData events for OwnerAddCarActivity. submitForm pushes into submitSubject, and
 * the pipeline built in init raises processDialog, calls CommunityRepo.saveCarInfo and posts the
 * result. Errors reach the user through errorSubject, whose subscriber also lowers the dialog.
 * Every subscription is added to disposables when the view model is constructed.
 */
package me.nereo.smartcommunity.business.community.owner.car

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData

import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

import me.nereo.smartcommunity.data.AddCarForm
import me.nereo.smartcommunity.data.repo.CommunityRepo
import me.nereo.smartcommunity.utils.AppRxSchedulers
import me.nereo.smartcommunity.utils.Event
import me.nereo.smartcommunity.utils.plusAssign
import me.nereo.smartcommunity.utils.RxViewModel

class OwnerAddCarViewModel @Inject constructor(
        private val communityRepo: CommunityRepo,
        val schedulers: AppRxSchedulers
) : RxViewModel() {

    /**
     * Subjects act as internal queues; only the LiveData fields below are exposed, so the UI
     * cannot push events back in.
     */
    private val errorSubject = PublishSubject.create<String>()
    private val processDialog = PublishSubject.create<Boolean>()
    private val submitSubject = PublishSubject.create<AddCarForm>()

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
        disposables += processDialog.observeOn(schedulers.network)
                .observeOn(schedulers.main)
                .subscribe {
                    _showProcessDialog.value = Event(it)
                }

        // The dialog is lowered before the message is shown so a failed save does not leave the
        // spinner up.
        disposables+= errorSubject.observeOn(schedulers.compute)
                .observeOn(schedulers.main)
                .subscribe {
                    processDialog.onNext(false)
                    _showErrorMessage.value = Event(it)
                }

        disposables += submitSubject.observeOn(schedulers.disk)
                .doOnNext { processDialog.onNext(true) }
                .switchMap {
                    // errorSubject is handed to pipeApiErrorsTo, the only producer for it shown
                    // here.
                    communityRepo.saveCarInfo(it)
                            .compose(pipeApiErrorsTo(errorSubject))
                            .compose(neverError())
                }
                .observeOn(schedulers.main)
                .subscribe {
                    // processDialog is a PublishSubject, so this false reaches _showProcessDialog
                    // through the first subscription and hides the dialog alongside the result.
                    processDialog.onNext(false)
                    _submitResult.value = Event(it)

                }

    }

    /**
     * Safe to call from the main thread, since the pipeline moves work to the disk scheduler
     * first.
     */
    fun submitForm(form: AddCarForm) {
        submitSubject.onNext(form)
    }
}
