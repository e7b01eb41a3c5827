/*
 * Backs the add-visitor screen: public methods push ids or a form into PublishSubjects, and
 * pipelines wired in init turn each one into a CommunityRepo call that runs off the main thread.
 * Every pipeline drives the shared processDialog flag, which shows the progress dialog while a
 * request runs and hides it when a result or an error arrives. Results and error strings are
 * posted as Event values into LiveData on the main scheduler, and the UI observes them through the
 * read-only getters. All subscriptions go into disposables, so the RxViewModel base owns their
 * lifetime.
 */
package me.nereo.smartcommunity.business.community.visitor.add

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData

import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

import me.nereo.smartcommunity.MyApplication
import me.nereo.smartcommunity.R
import me.nereo.smartcommunity.data.AddVisitorForm
import me.nereo.smartcommunity.data.Building
import me.nereo.smartcommunity.data.Room
import me.nereo.smartcommunity.data.Unit
import me.nereo.smartcommunity.data.repo.CommunityRepo
import me.nereo.smartcommunity.utils.AppRxSchedulers
import me.nereo.smartcommunity.utils.Event
import me.nereo.smartcommunity.utils.RxViewModel
import me.nereo.smartcommunity.utils.plusAssign

class VisitorAddViewModel
@Inject constructor(
        private val communityRepo: CommunityRepo,
        val schedulers: AppRxSchedulers
) : RxViewModel() {

    // Input validation and the repo pipelines both push into this subject, and its subscriber
    // turns each string into an error event.
    private val errorSubject = PublishSubject.create<String>()
    // One progress flag is shared by all four request pipelines and the error path, so whichever
    // emits last decides whether the dialog shows.
    private val processDialog = PublishSubject.create<Boolean>()
    private val submitSubject = PublishSubject.create<AddVisitorForm>()
    private val queryBuildingSubject = PublishSubject.create<String>()
    private val queryUnitSubject = PublishSubject.create<String>()
    private val queryRoomSubject = PublishSubject.create<String>()

    private val _showProcessDialog = MutableLiveData<Event<Boolean>>()
    private val _showErrorMessage = MutableLiveData<Event<String>>()

    private val _queryBuildingResult = MutableLiveData<Event<List<Building>>>()
    private val _queryUnitResult = MutableLiveData<Event<List<Unit>>>()
    private val _queryRoomResult = MutableLiveData<Event<List<Room>>>()

    private val _submitResult = MutableLiveData<Event<Boolean>>()

    init {
        // Only the last observeOn decides where the subscriber runs, and it must be main because
        // LiveData.value may only be set on the main thread.
        disposables += processDialog.observeOn(schedulers.network).observeOn(schedulers.main).subscribe {
            _showProcessDialog.value = Event(it)
        }

        disposables += errorSubject.observeOn(schedulers.compute).observeOn(schedulers.main).subscribe {
            // Any error also hides the progress dialog, so a failed request does not leave the
            // spinner showing.
            processDialog.onNext(false)
            _showErrorMessage.value = Event(it)
        }

        disposables += queryBuildingSubject
                .observeOn(schedulers.disk)
                .doOnNext {
                    // An empty community id raises a toast message here and is then dropped by the
                    // filter below, so no request is made for it.
                    if(it.isEmpty()){
                        errorSubject.onNext(MyApplication.instance.resources.getString(R.string.select_community_toast))
                    }
                }
                .filter { it.isNotEmpty() }
                .doOnNext { processDialog.onNext(true) }
                .switchMap {
                    communityRepo.getCurrentBuildingList(it)
                            .compose(pipeApiErrorsTo(errorSubject))
                            .compose(neverError())
                }
                .doOnNext { processDialog.onNext(false) }
                .observeOn(schedulers.main)
                .subscribe {
                    _queryBuildingResult.value = Event(it)
                }

        // Empty building ids never reach this subject because queryUnitList checks them before
        // emitting. queryRoomList does the same for unit ids.
        disposables += queryUnitSubject.observeOn(schedulers.disk)
                .doOnNext { processDialog.onNext(true) }
                .switchMap {
                    communityRepo.getUnitList(it)
                            .compose(pipeApiErrorsTo(errorSubject))
                            .compose(neverError())
                }
                .doOnNext { processDialog.onNext(false) }
                .observeOn(schedulers.main)
                .subscribe {
                    _queryUnitResult.value = Event(it)
                }

        disposables += queryRoomSubject.observeOn(schedulers.disk)
                .doOnNext { processDialog.onNext(true) }
                .switchMap {
                    communityRepo.getRoomList(it)
                            .compose(pipeApiErrorsTo(errorSubject))
                            .compose(neverError())
                }
                .doOnNext { processDialog.onNext(false) }
                .observeOn(schedulers.main)
                .subscribe {
                    _queryRoomResult.value = Event(it)
                }

        disposables += submitSubject.observeOn(schedulers.disk)
                .doOnNext { processDialog.onNext(true) }
                .switchMap {
                    communityRepo.saveVisitor(it)
                        .compose(pipeApiErrorsTo(errorSubject))
                        .compose(neverError())
                }
                .observeOn(schedulers.main)
                .subscribe {
                    // Unlike the query pipelines, submit hides the dialog on the main thread right
                    // before it posts the result.
                    processDialog.onNext(false)
                    _submitResult.value = Event(it)
                }
    }

    val showProcessDialog: LiveData<Event<Boolean>>
        get() = _showProcessDialog

    val showErrorMessage: LiveData<Event<String>>
        get() = _showErrorMessage

    val queryBuildingResult : LiveData<Event<List<Building>>>
        get() = _queryBuildingResult

    // The name is fully qualified because the imported data.Unit shadows kotlin.Unit. Writing it
    // out makes clear which type is meant.
    val queryUnitResult: LiveData<Event<List<me.nereo.smartcommunity.data.Unit>>>
        get() = _queryUnitResult

    val queryRoomResult: LiveData<Event<List<Room>>>
        get() = _queryRoomResult

    val submitResult: LiveData<Event<Boolean>>
        get() = _submitResult


    fun queryBuildingList(communityId: String) {
        queryBuildingSubject.onNext(communityId)
    }

    fun queryUnitList(buildId: String) {
        // Validation happens before emitting, so an empty id shows the select-building message and
        // sends nothing downstream.
        if(buildId.isEmpty()){
            errorSubject.onNext(MyApplication.instance.resources.getString(R.string.select_building_toast))
        }else {
            queryUnitSubject.onNext(buildId)
        }
    }

    fun queryRoomList(unitId: String) {
        if(unitId.isEmpty()){
            errorSubject.onNext(MyApplication.instance.resources.getString(R.string.select_unit_toast))
        }else {
            queryRoomSubject.onNext(unitId)
        }
    }

    fun submitForm(form: AddVisitorForm) {
        submitSubject.onNext(form)
    }
}
