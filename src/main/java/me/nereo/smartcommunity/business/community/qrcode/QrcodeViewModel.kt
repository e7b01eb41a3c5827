/*
 * Turns requests from the screen into repository calls and exposes their outcomes as LiveData.
 * Each public trigger pushes a value into a PublishSubject, and a pipeline built in init reacts to
 * it. That pipeline raises the loading flag, runs the call through switchMap so a newer trigger
 * abandons an unfinished one, sends API errors to errorSubject, and on the main thread lowers the
 * flag and stores the result. errorSubject and processDialog are shared by all three pipelines.
 */
package me.nereo.smartcommunity.business.community.qrcode

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import me.nereo.smartcommunity.data.api.ApiEnvelope
import me.nereo.smartcommunity.data.repo.CommunityRepo
import me.nereo.smartcommunity.utils.AppRxSchedulers
import me.nereo.smartcommunity.utils.Event
import me.nereo.smartcommunity.utils.RxViewModel
import me.nereo.smartcommunity.utils.plusAssign

class QrcodeViewModel @Inject constructor(
        private val communityRepo: CommunityRepo,
        val schedulers: AppRxSchedulers
) : RxViewModel() {

    /**
     * Fed by every request pipeline through pipeApiErrorsTo.
     */
    private val errorSubject: PublishSubject<String> = PublishSubject.create()

    private val processDialog: PublishSubject<Boolean> = PublishSubject.create()

    private val pageChangeSubject: PublishSubject<Int> = PublishSubject.create()

    private val openDoorSubject: PublishSubject<String> = PublishSubject.create()

    private val queryDoorPhoneSubject: PublishSubject<Boolean> = PublishSubject.create()

    private val _showProcessDialog: MutableLiveData<Event<Boolean>> = MutableLiveData()
    val showProcessDialog: LiveData<Event<Boolean>> get() = _showProcessDialog
    private val _showErrorMessage: MutableLiveData<Event<String>> = MutableLiveData()
    val showErrorMessage: LiveData<Event<String>> get() = _showErrorMessage
    /**
     * Holds the image URL as a plain value, not an Event, so an observer that attaches later still
     * receives the last URL.
     */
    private val _showListData: MutableLiveData<String> = MutableLiveData()
    val showListData: LiveData<String> get() = _showListData

    private val _openDoorResult: MutableLiveData<ApiEnvelope<Any>> = MutableLiveData()
    val openDoorResult: LiveData<ApiEnvelope<Any>> get() = _openDoorResult

    private val _openDoorPhoneResult: MutableLiveData<ApiEnvelope<String>> = MutableLiveData()
    val openDoorPhoneResult: LiveData<ApiEnvelope<String>> get() = _openDoorPhoneResult

    fun queryPage(page: Int) {
        pageChangeSubject.onNext(page)
    }

    fun scanOpenDoor(resultString: String?) {
        if (resultString != null) {
            openDoorSubject.onNext(resultString)
        }
    }

    fun queryOpenDoorPhone() {
        queryDoorPhoneSubject.onNext(true)
    }

    init {
        // 通知ProcessDialog显示
        disposables += processDialog.observeOn(schedulers.network).observeOn(schedulers.main).subscribe { it ->
            _showProcessDialog.value = Event(it)
        }

        // 通知错误信息
        disposables += errorSubject.observeOn(schedulers.compute).observeOn(schedulers.main).subscribe { it ->
            processDialog.onNext(false)
            // Failed requests report here, so the loading dialog is hidden on this path as well as
            // on success.
            _showErrorMessage.value = Event(it)
        }

        // The page number is not passed to getQrCodeInfo, so every positive page fetches the same
        // data.
        disposables += pageChangeSubject
                .observeOn(schedulers.compute)
                .filter { it > 0 }
                .doOnNext {  processDialog.onNext(true) }
                .switchMap { page ->
                    communityRepo.getQrCodeInfo()
                            .compose(pipeApiErrorsTo(errorSubject))
                            .compose(neverError())
                }
                .observeOn(schedulers.main)
                .subscribe {
                    // Runs on the main thread, where LiveData.value must be set.
                    processDialog.onNext(false)
                    _showListData.value = it
                }

        // scanOpenDoor already drops null; this filter also drops an empty result string.
        disposables += openDoorSubject.observeOn(schedulers.compute)
                .filter { it.isNotEmpty() }
                .doOnNext {
                    processDialog.onNext(true)
                }
                .switchMap {
                    communityRepo.scanOpenDoor(it)
                            .compose(pipeApiErrorsTo(errorSubject))
                            .compose(neverError())
                }
                .observeOn(schedulers.main)
                .doOnNext {
                    processDialog.onNext(false)
                }
                .subscribe {
                    _openDoorResult.value = it
                }

        // There is no filter here, so every queryOpenDoorPhone call starts a request.
        disposables += queryDoorPhoneSubject.observeOn(schedulers.compute)
                .doOnNext {
                    processDialog.onNext(true)
                }
                .switchMap {
                    communityRepo.scanOpenDoorPhone()
                            .compose(pipeApiErrorsTo(errorSubject))
                            .compose(neverError())
                }
                .observeOn(schedulers.main)
                .doOnNext {
                    processDialog.onNext(false)
                }
                .subscribe {
                    _openDoorPhoneResult.value = it
                }
    }
}
