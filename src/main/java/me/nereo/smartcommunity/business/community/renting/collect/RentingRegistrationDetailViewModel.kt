/*
 * Turns calls from a renting registration detail screen into requests to RentingRepo, and
 * publishes each result as LiveData. Each public method only pushes its argument into a
 * PublishSubject. The pipelines built in init show the progress dialog, run the repo call through
 * switchMap, hide the dialog and post the result on the main scheduler. Errors go to errorSubject,
 * whose subscriber hides the dialog and posts the message. All subscriptions are added to
 * disposables, so they last as long as this view model.
 */
package me.nereo.smartcommunity.business.community.renting.collect

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import me.nereo.smartcommunity.data.AddRoomRentChargeFrom
import me.nereo.smartcommunity.data.LeasedOwnerRoom
import me.nereo.smartcommunity.data.RentingInfo
import me.nereo.smartcommunity.data.RoomRentChargeDetail
import me.nereo.smartcommunity.data.repo.RentingRepo
import me.nereo.smartcommunity.utils.AppRxSchedulers
import me.nereo.smartcommunity.utils.Event
import me.nereo.smartcommunity.utils.RxViewModel
import me.nereo.smartcommunity.utils.plusAssign

class RentingRegistrationDetailViewModel @Inject constructor(
    private val rentingRepo: RentingRepo,
    val schedulers: AppRxSchedulers
) : RxViewModel() {

    /**
     * Collects error messages from the request pipelines through pipeApiErrorsTo. Its subscriber
     * in init is the only place that writes showErrorMessage.
     */
    private val errorSubject = PublishSubject.create<String>()

    /**
     * Shared show/hide signal for the progress dialog. Each pipeline emits true before its request
     * and false after a result, and the error subscriber also emits false. Every value is
     * forwarded to showProcessDialog.
     */
    private val processDialog = PublishSubject.create<Boolean>()

    private val pageChangeSubject = PublishSubject.create<String>()

    private val addRoomRentChargeSubject = PublishSubject.create<AddRoomRentChargeFrom>()

    private val editRoomRentChargeSubject = PublishSubject.create<AddRoomRentChargeFrom>()

    private val getRoomRentChargeDetailSubject = PublishSubject.create<String>()

    private val unrentRoomSubject = PublishSubject.create<RentingInfo>()

    private val relentRoomSubject = PublishSubject.create<Triple<RentingInfo, String, String>>()

    private val _showProcessDialog = MutableLiveData<Event<Boolean>>()

    val showProcessDialog: LiveData<Event<Boolean>> get() = _showProcessDialog

    private val _showErrorMessage = MutableLiveData<Event<String>>()

    val showErrorMessage: LiveData<Event<String>> get() = _showErrorMessage

    /**
     * Holds a plain RentingInfo rather than an Event, so LiveData redelivers the latest page to
     * any observer that attaches later.
     */
    private val _pageData = MutableLiveData<RentingInfo>()

    val pageData: LiveData<RentingInfo> get() = _pageData

    private val _pageChangeData = MutableLiveData<Pair<RentingInfo, String>>()

    val pageChangeData: LiveData<Pair<RentingInfo, String>> get() = _pageChangeData

    private val _getRentChargeDetailResultEvent = MutableLiveData<Event<RoomRentChargeDetail>>()

    val showRentChargeDetailData: LiveData<Event<RoomRentChargeDetail>> get() = _getRentChargeDetailResultEvent

    private val showRoomDataResultEvent = MutableLiveData<Event<LeasedOwnerRoom>>()

    val showRoomData: LiveData<Event<LeasedOwnerRoom>> get() = showRoomDataResultEvent

    private val addResultEvent = MutableLiveData<Event<Boolean>>()

    val addRentChargeData: LiveData<Event<Boolean>> get() = addResultEvent

    private val editResultEvent = MutableLiveData<Event<Boolean>>()

    val editRentChargeData: LiveData<Event<Boolean>> get() = editResultEvent

    /**
     * Every subscription ends on schedulers.main because LiveData.setValue must be called on the
     * main thread.
     */
    init {
        disposables += processDialog
            .observeOn(schedulers.network)
            .observeOn(schedulers.main)
            .subscribe {
                _showProcessDialog.value = Event(it)
            }

        // Any error hides the progress dialog before the message is shown
        disposables += errorSubject
            .observeOn(schedulers.compute)
            .observeOn(schedulers.main)
            .subscribe {
                processDialog.onNext(false)
                _showErrorMessage.value = Event(it)
            }

        // switchMap disposes the request for an earlier id when a new id arrives. If initPage is
        // called with "A" and then quickly with "B", only B's RentingInfo reaches pageData.
        disposables += pageChangeSubject.observeOn(schedulers.compute)
            .doOnNext {
                processDialog.onNext(true)
            }
            .switchMap {
                rentingRepo.getRentingInfo(it)
                    .compose(pipeApiErrorsTo(errorSubject))
                    .compose(neverError())
            }
            .doOnNext {
                // Runs only when the request emits a value. On a failure that is passed to
                // errorSubject, the false comes from the error subscriber instead.
                processDialog.onNext(false)
            }
            .observeOn(schedulers.main)
            .subscribe {
                _pageData.value = it
            }

        // Follows the same shape as the page pipeline. The Boolean returned by addRoomRentCharge
        // is posted as an Event to addRentChargeData.
        disposables += addRoomRentChargeSubject.observeOn(schedulers.compute)
            .doOnNext {
                processDialog.onNext(true)
            }
            .switchMap {
                rentingRepo.addRoomRentCharge(it)
                    .compose(pipeApiErrorsTo(errorSubject))
                    .compose(neverError())
            }
            .doOnNext {
                processDialog.onNext(false)
            }
            .observeOn(schedulers.main)
            .subscribe {
                addResultEvent.value = Event(it)
            }

        // Mirrors the add pipeline using editRoomRentCharge. Because of switchMap, a second edit
        // submitted before the first one returns replaces it, and only the later result is posted.
        disposables += editRoomRentChargeSubject.observeOn(schedulers.compute)
            .doOnNext {
                processDialog.onNext(true)
            }
            .switchMap {
                rentingRepo.editRoomRentCharge(it)
                    .compose(pipeApiErrorsTo(errorSubject))
                    .compose(neverError())
            }
            .doOnNext {
                processDialog.onNext(false)
            }
            .observeOn(schedulers.main)
            .subscribe {
                editResultEvent.value = Event(it)
            }

        // Fetches the charge detail for a guid and posts it to showRentChargeDetailData, again
        // keeping only the newest request alive.
        disposables += getRoomRentChargeDetailSubject.observeOn(schedulers.compute)
            .doOnNext {
                processDialog.onNext(true)
            }
            .switchMap {
                rentingRepo.getRoomRentChargeDetail(it)
                    .compose(pipeApiErrorsTo(errorSubject))
                    .compose(neverError())
            }
            .doOnNext {
                processDialog.onNext(false)
            }
            .observeOn(schedulers.main)
            .subscribe {
                _getRentChargeDetailResultEvent.value = Event(it)
            }


    }

    /**
     * Starts or restarts loading the page for gid. Results arrive on pageData and failures on
     * showErrorMessage.
     */
    fun initPage(gid : String) {
        pageChangeSubject.onNext(gid)
    }


    fun unrent(info: RentingInfo) {
        unrentRoomSubject.onNext(info)
    }

    fun relent(info: RentingInfo, startTime: String, endTime: String) {
        relentRoomSubject.onNext(Triple(info, startTime, endTime))
    }

    /**
     * Submits the form to the add pipeline. The outcome arrives on addRentChargeData.
     */
    fun addRoomRentChargeSubject(addRoomRentChargeFrom: AddRoomRentChargeFrom) {
        addRoomRentChargeSubject.onNext(addRoomRentChargeFrom)
    }

    /**
     * Submits the form to the edit pipeline. The outcome arrives on editRentChargeData.
     */
    fun editRoomRentChargeSubject(addRoomRentChargeFrom: AddRoomRentChargeFrom) {
        editRoomRentChargeSubject.onNext(addRoomRentChargeFrom)
    }

    /**
     * The requested detail arrives on showRentChargeDetailData.
     */
    fun getRoomRentChargeDetail(guid: String) {
        getRoomRentChargeDetailSubject.onNext(guid)
    }

}
