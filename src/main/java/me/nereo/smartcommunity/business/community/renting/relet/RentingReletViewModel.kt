/*
 * Handles the renting relet page: it loads renting info for a given id and submits a new relet
 * time through the repository, and exposes the results as LiveData. The two public methods only
 * push values into Rx subjects. Each of those chains raises the loading flag on the compute
 * scheduler, calls the repository inside switchMap, lowers the flag, and posts the result on the
 * main thread. API errors are diverted into errorSubject, whose subscriber lowers the loading flag
 * and publishes a message.
 */
package me.nereo.smartcommunity.business.community.renting.relet

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import me.nereo.smartcommunity.data.RentingInfo
import me.nereo.smartcommunity.data.repo.RentingRepo
import me.nereo.smartcommunity.utils.AppRxSchedulers
import me.nereo.smartcommunity.utils.Event
import me.nereo.smartcommunity.utils.plusAssign
import me.nereo.smartcommunity.utils.RxViewModel

/**
 * 续租功能ViewModel
 */

class RentingReletViewModel @Inject constructor(
        private val rentingRepo: RentingRepo,
        val schedulers: AppRxSchedulers
) : RxViewModel() {

    /**
     * Loading on/off signals from the background chains and the error chain, all funnelled through
     * one subscriber so the LiveData is written in one place.
     */
    private val processDialog = PublishSubject.create<Boolean>()
    private val pageChangeSubject = PublishSubject.create<String>()
    private val errorSubject = PublishSubject.create<String>()
    private val submitSubject = PublishSubject.create<Pair<String,String>>()

    private val _showProcessDialog = MutableLiveData<Event<Boolean>>()
    private val _pageData = MutableLiveData<RentingInfo>()
    private val _submitData = MutableLiveData<Boolean>()
    private val _showErrorMessage = MutableLiveData<Event<String>>()

    val showProcessDialog: LiveData<Event<Boolean>> = _showProcessDialog
    val pageData : LiveData<RentingInfo> = _pageData
    val submitData : LiveData<Boolean> = _submitData
    val showErrorMessage : LiveData<Event<String>> = _showErrorMessage


    init {
        // Delivery ends on schedulers.main because MutableLiveData.value may only be set on the
        // main thread.
        disposables += processDialog
                .observeOn(schedulers.network)
                .observeOn(schedulers.main)
                .subscribe {
                    _showProcessDialog.value = Event(it)
                }
        disposables += pageChangeSubject
                .observeOn(schedulers.compute)
                .doOnNext {
                    processDialog.onNext(true)
                }
                .switchMap {
                    rentingRepo.getRentingInfo(it)
                            .compose(pipeApiErrorsTo(errorSubject))
                            .compose(neverError())
                }
                .doOnNext { processDialog.onNext(false) }
                .observeOn(schedulers.main)
                .subscribe { _pageData.value = it }

        disposables += submitSubject
                .observeOn(schedulers.compute)
                .doOnNext { processDialog.onNext(true) }
                .switchMap {
                    rentingRepo.reSetReletTime(it.first,it.second)
                            .compose(pipeApiErrorsTo(errorSubject))
                            .compose(neverError())
                }
                .doOnNext {
                    processDialog.onNext(false)
                }
                .observeOn(schedulers.main)
                .subscribe { _submitData.value = it}

        disposables += errorSubject
                .observeOn(schedulers.compute)
                .observeOn(schedulers.main)
                .subscribe {
                    // Closes the dialog here because a failed request never reaches the doOnNext
                    // that would lower the flag.
                    processDialog.onNext(false)
                    _showErrorMessage.value = Event(it)
                }
    }

    fun initPage(gid: String) {
        pageChangeSubject.onNext(gid)
    }

    /**
     * The order is date first, then id; swapping them would send the id as the date.
     */
    fun reSetReletTime(date: String,id:String){
        submitSubject.onNext(Pair(date,id))
    }
}
