/*
 * Turns each screen action into a value on its own PublishSubject, and in init wires each subject
 * into an Rx chain that calls RentingRepo on the compute scheduler and publishes the outcome to
 * LiveData on the main scheduler. All chains share processDialog: they push true before a request
 * and false after it, and the error chain also pushes false; that subject drives
 * showProcessDialog. Repository errors are routed into errorSubject by pipeApiErrorsTo, so they
 * surface through showErrorMessage. Because each chain uses switchMap, a new action of the same
 * kind replaces a request still in flight. Subscriptions are added to disposables inherited from
 * RxViewModel.
 */
package me.nereo.smartcommunity.business.community.landlord.house

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData

import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

import me.nereo.smartcommunity.data.RentingRoom
import me.nereo.smartcommunity.data.UpdateLandlordForm
import me.nereo.smartcommunity.data.repo.RentingRepo
import me.nereo.smartcommunity.utils.AppRxSchedulers
import me.nereo.smartcommunity.utils.Event
import me.nereo.smartcommunity.utils.RxViewModel
import me.nereo.smartcommunity.utils.plusAssign

class LandlordHouseViewModel @Inject constructor(
    private val rentingRepo: RentingRepo,
    val schedulers: AppRxSchedulers
) : RxViewModel() {
    private val errorSubject = PublishSubject.create<String>()
    private val processDialog = PublishSubject.create<Boolean>()
    private val pageChangeSubject = PublishSubject.create<String>()
    private val deleteSubject = PublishSubject.create<String>()
    private val rentingUpdateSubject = PublishSubject.create<Pair<Int, String>>()
    /**
     * Carries (room, rent type, target state); updateRent and the four release/cancel helpers all
     * feed it.
     */
    private val updateSubject = PublishSubject.create<Triple<RentingRoom, Int, Int>>()
    private val updateLandlordHouseSubject = PublishSubject.create<UpdateLandlordForm>()

    /**
     * Dialog, error, delete and update results are wrapped in Event, whereas the three RentingRoom
     * outputs hold the room itself.
     */
    private val _showProcessDialog = MutableLiveData<Event<Boolean>>()
    private val _showErrorMessage = MutableLiveData<Event<String>>()
    private val _deleteResult = MutableLiveData<Event<String>>()
    private val _updateResult = MutableLiveData<Event<Pair<Int, String>>>()
    private val _rentStateEvent = MutableLiveData<RentingRoom>()
    private val _pageData = MutableLiveData<RentingRoom>()
    private val _updateLandlordHouseResult = MutableLiveData<RentingRoom>()

    init {

        // The network hop is followed straight away by main, so subscribers receive each flag on
        // the main thread.
        disposables += processDialog.observeOn(schedulers.network)
            .observeOn(schedulers.main).subscribe {
                _showProcessDialog.value = Event(it)
            }

        disposables += errorSubject.observeOn(schedulers.compute)
            .observeOn(schedulers.main).subscribe {
                // Hiding the dialog here is what closes it when a request reports an error through
                // errorSubject.
                processDialog.onNext(false)
                _showErrorMessage.value = Event(it)
            }

        disposables += pageChangeSubject.observeOn(schedulers.compute)
            .doOnNext { processDialog.onNext(true) }
            .switchMap {
                // switchMap drops the result of a previous gid that is still loading when initPage
                // is called again.
                rentingRepo.getRentingRoomInfo(it)
                    .compose(RxViewModel.pipeApiErrorsTo(errorSubject))
                    .compose(RxViewModel.neverError())
            }
            .doOnNext {
                processDialog.onNext(false)
            }
            .observeOn(schedulers.main)
            .subscribe { _pageData.value = it }

        // Emits the id that was passed to delete, not the repo's response, once quitLandlord
        // emits.
        disposables += deleteSubject.observeOn(schedulers.compute)
            .doOnNext { processDialog.onNext(true) }
            .switchMap { person ->
                rentingRepo.quitLandlord(person)
                    .compose(RxViewModel.pipeApiErrorsTo(errorSubject))
                    .compose(RxViewModel.neverError())
                    .map { person }
            }
            .observeOn(schedulers.main)
            .doOnNext {
                processDialog.onNext(false)
            }
            .subscribe { _deleteResult.value = Event(it) }

        // Used only by the deprecated cancelRenting and releaseRenting. The Pair is (state, id),
        // and it is passed back to updateResult unchanged.
        disposables += rentingUpdateSubject.observeOn(schedulers.compute)
            .doOnNext { processDialog.onNext(true) }
            .switchMap { person ->
                rentingRepo.updateRentingInfo(person.first, person.second)
                    .compose(RxViewModel.pipeApiErrorsTo(errorSubject))
                    .compose(RxViewModel.neverError())
                    .map { person }
            }
            .observeOn(schedulers.main)
            .doOnNext {
                processDialog.onNext(false)
            }
            .subscribe { _updateResult.value = Event(it) }
        // Runs in two stages. First updateRentingState runs; a false reply hides the dialog and is
        // filtered out, so no refresh follows. Only a true reply refetches the room by id and
        // posts it to rentStateEvent. For example, releaseLongRent(room) sends (room, 1, 1), which
        // calls updateRentingState(room.id, 1, 1) and then getRentingRoomInfo(room.id).
        disposables += updateSubject.observeOn(schedulers.compute)
            .doOnNext { processDialog.onNext(true) }
            .switchMap { rentPair ->
                rentingRepo.updateRentingState(
                    rentPair.first.id,
                    rentPair.second,
                    rentPair.third
                )
                    .compose(RxViewModel.pipeApiErrorsTo(errorSubject))
                    .compose(RxViewModel.neverError())
                    .doOnNext { if (!it) processDialog.onNext(false) }
                    .filter { it }
                    .map { rentPair.first }
            }
            .switchMap { room ->
                rentingRepo.getRentingRoomInfo(room.id)
                    .compose(RxViewModel.pipeApiErrorsTo(errorSubject))
                    .compose(RxViewModel.neverError())
            }
            .doOnNext {
                processDialog.onNext(false)
            }
            .observeOn(schedulers.main).subscribe {
                _rentStateEvent.value = it
            }
        // zipWith pairs the submitted form with the repo's first response and keeps only the form,
        // so the next switchMap can reload the room using form.id. The update response itself is
        // discarded.
        disposables += updateLandlordHouseSubject.observeOn(schedulers.compute)
            .doOnNext { processDialog.onNext(true) }
            .switchMap { form ->
                Observable.just(form)
                    .zipWith(rentingRepo.updateLandlordInfo(form).compose(RxViewModel.pipeApiErrorsTo(errorSubject))
                        .compose(RxViewModel.neverError()), BiFunction { a, _ -> a })
            }
            .switchMap { room ->
                rentingRepo.getRentingRoomInfo(room.id)
                    .compose(RxViewModel.pipeApiErrorsTo(errorSubject))
                    .compose(RxViewModel.neverError())
            }
            .doOnNext {
                processDialog.onNext(false)
            }
            .observeOn(schedulers.main).subscribe {
                _updateLandlordHouseResult.value = it
            }

    }

    /**
     * Read-only views of the private MutableLiveData, so only this class posts values.
     */
    val showProcessDialog: LiveData<Event<Boolean>>
        get() = _showProcessDialog

    val showErrorMessage: LiveData<Event<String>>
        get() = _showErrorMessage

    val deleteResult: LiveData<Event<String>>
        get() = _deleteResult

    val updateResult: LiveData<Event<Pair<Int, String>>>
        get() = _updateResult

    val rentStateEvent: LiveData<RentingRoom>
        get() = _rentStateEvent

    val pageData: LiveData<RentingRoom>
        get() = _pageData

    val updateLandlordHouseResult: LiveData<RentingRoom>
        get() = _updateLandlordHouseResult

    /**
     * Triggers the load pipeline; the loaded room arrives through pageData.
     */
    fun initPage(gid: String) {
        pageChangeSubject.onNext(gid)
    }

    /**
     * The result arrives through deleteResult carrying this same id.
     */
    fun delete(id: String) {
        deleteSubject.onNext(id)
    }

    /**
     * Keeps the room's current rentType and changes only the state.
     */
    fun updateRent(data: RentingRoom, state: Int) {
        updateSubject.onNext(Triple<RentingRoom, Int, Int>(data, data.rentType, state))
    }


    //长租放出
    fun releaseLongRent(data: RentingRoom) {
        updateSubject.onNext(Triple<RentingRoom, Int, Int>(data, 1, 1))
    }

    //长租取消
    fun cancelLongRent(data: RentingRoom) {
        updateSubject.onNext(Triple<RentingRoom, Int, Int>(data, 1, 0))
    }

    //短租放出
    fun releaseShortRent(data: RentingRoom) {
        updateSubject.onNext(Triple<RentingRoom, Int, Int>(data, 2, 1))
    }

    //短租取消
    fun cancelShortRent(data: RentingRoom) {
        updateSubject.onNext(Triple<RentingRoom, Int, Int>(data, 2, 0))
    }


    /**
     * Sends state 0 through the updateRentingInfo pipeline; the result arrives on updateResult.
     */
    @Deprecated("1008 需求改动")
    fun cancelRenting(id: String) {
        rentingUpdateSubject.onNext(Pair(0, id))
    }

    @Deprecated("1008 需求改动")
    fun releaseRenting(id: String) {
        rentingUpdateSubject.onNext(Pair(1, id))
    }

    /**
     * The refreshed room arrives through updateLandlordHouseResult after the update responds.
     */
    fun updateLandlordHouse(form: UpdateLandlordForm) {
        updateLandlordHouseSubject.onNext(form)
    }


}
