/*
 * Runs the add-house screen, where the user picks a community, building, unit and room and then
 * submits a form. Each public method pushes an id or form into a PublishSubject. The init block
 * turns each subject into a pipeline that shows the progress dialog, calls CommunityRepo and
 * publishes the result on LiveData wrapped in an Event. All pipelines share errorSubject and
 * processDialog, and every error message also hides the dialog.
 */
package me.nereo.smartcommunity.business.community.owner.house

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData

import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

import me.nereo.smartcommunity.MyApplication
import me.nereo.smartcommunity.R
import me.nereo.smartcommunity.data.AddHouseForm
import me.nereo.smartcommunity.data.Building
import me.nereo.smartcommunity.data.Room
import me.nereo.smartcommunity.data.Unit
import me.nereo.smartcommunity.data.repo.CommunityRepo
import me.nereo.smartcommunity.utils.AppRxSchedulers
import me.nereo.smartcommunity.utils.Event
import me.nereo.smartcommunity.utils.RxViewModel
import me.nereo.smartcommunity.utils.plusAssign

class OwnerAddHouseViewModel @Inject constructor(
        private val communityRepo:CommunityRepo,
        val schedulers:AppRxSchedulers):RxViewModel(){

    /**
     * Shared sink for user-facing messages from validation and from the API error pipes; its
     * subscriber hides the dialog before posting the message.
     */
    private val errorSubject = PublishSubject.create<String>()
    /**
     * True shows the progress dialog and false hides it; pipelines emit here from worker threads,
     * and the subscriber moves delivery to the main thread.
     */
    private val processDialog = PublishSubject.create<Boolean>()
    private val submitSubject = PublishSubject.create<AddHouseForm>()
    private val queryBuildingSubject = PublishSubject.create<String>()
    private val queryUnitSubject = PublishSubject.create<String>()
    private val queryRoomSubject = PublishSubject.create<String>()

    init {
        disposables += this.processDialog.observeOn(schedulers.network)
                .observeOn(schedulers.main)
                .subscribe({
                    _showProcessDialog.value = Event(it)
                })

        disposables += this.errorSubject.observeOn(schedulers.compute)
                .observeOn(schedulers.main)
                .subscribe({
                    processDialog.onNext(false)
                    _showErrorMessage.value = Event(it)
                })

        /**
         * 查询小区data builds
         */
        disposables += this.queryBuildingSubject
                .observeOn(schedulers.disk)
                .doOnNext {
                    // An empty community id is reported here and then dropped by the filter below,
                    // so no request is made and the dialog never opens.
                    if (it.isEmpty()) {
                        errorSubject.onNext(MyApplication.getInstance().resources.getString(R.string.select_community_toast))
                    }
                }.filter {
                    it.isNotEmpty()
                }.doOnNext {
                    processDialog.onNext(true)
                }.switchMap {
                    this.communityRepo.getCurrentBuildingList(it)
                            .compose(pipeApiErrorsTo<List<Building>>(this.errorSubject))
                            .compose(neverError<List<Building>>())
                }.doOnNext {
                    // Hides the dialog only when a list arrives; when a request emits no list, the
                    // dialog is closed only by the errorSubject subscriber.
                    processDialog.onNext(false)
                }
                .observeOn(schedulers.main)
                .subscribe({
                    _queryBuildingResult.value = Event(it)
                })

        /**
         * 查询小区data  units*/
        disposables += this.queryUnitSubject
                .observeOn(schedulers.disk)
                .doOnNext {
                    processDialog.onNext(true)
                }.switchMap {
                    // Unlike buildings, unit and room ids are checked for emptiness in
                    // queryUnitList and queryRoomList before they reach this pipeline.
                    this.communityRepo.getUnitList(it)
                            .compose(pipeApiErrorsTo(this.errorSubject))
                            .compose(neverError())
                }.doOnNext {
                    processDialog.onNext(false)
                }
                .observeOn(schedulers.main)
                .subscribe({
                    _queryUnitResult.value = Event(it)
                })

        /**
         * 查询小区data  rooms*/
        disposables += this.queryRoomSubject
                .observeOn(schedulers.disk)
                .doOnNext {
                    processDialog.onNext(true)
                }.switchMap {
                    this.communityRepo.getRoomList(it)
                            .compose(pipeApiErrorsTo(this.errorSubject))
                            .compose(neverError())
                }.doOnNext {
                    processDialog.onNext(false)
                }
                .observeOn(schedulers.main)
                .subscribe({
                    _queryRoomResult.value = Event(it)
                })
        /**
         * 提交房屋信息*/
        disposables += this.submitSubject.observeOn(schedulers.disk)
                .doOnNext {
                    // Unlike the query pipelines, submit hides the dialog in the main-thread
                    // subscriber rather than in a doOnNext.
                    processDialog.onNext(true)
                }
                .switchMap {
                   this.communityRepo.saveHouse(it)
                           .compose(pipeApiErrorsTo(this.errorSubject))
                           .compose(neverError())
                }
                .compose(pipeApiErrorsTo(this.errorSubject))
                .compose(neverError<Boolean>())
                .observeOn(schedulers.main)
                .subscribe({
                    processDialog.onNext(false)
                    _submitResult.value = Event(it)
                })


    }

    /**
     * These backing fields are assigned after the init block runs, so nothing may push into the
     * subjects during construction.
     */
    private val _showProcessDialog = MutableLiveData<Event<Boolean>>()
    val showProcessDialog: LiveData<Event<Boolean>> get() = _showProcessDialog

    private val _showErrorMessage = MutableLiveData<Event<String>>()
    val showErrorMessage:LiveData<Event<String>> get() = _showErrorMessage

    private val _queryBuildingResult = MutableLiveData<Event<List<Building>>>()
    val queryBuildingResult :LiveData<Event<List<Building>>> get() = _queryBuildingResult

    private val _queryUnitResult = MutableLiveData<Event<List<Unit>>>()
    val queryUnitResult :LiveData<Event<List<Unit>>> get() = _queryUnitResult

    private val _queryRoomResult = MutableLiveData<Event<List<Room>>>()
    val queryRoomResult :LiveData<Event<List<Room>>> get() = _queryRoomResult

    private val _submitResult = MutableLiveData<Event<Boolean>>()
    val submitResult :LiveData<Event<Boolean>> get() = _submitResult

    fun queryBuildingList(communityId:String){
        this.queryBuildingSubject.onNext(communityId)
    }

    fun queryUnitList(buildId:String){
        // An empty id sends a message through errorSubject and skips the query, so earlier results
        // stay as they were.
        if (buildId.isEmpty()){
            this.errorSubject.onNext(MyApplication.getInstance().resources.getString(R.string.select_building_toast))
        }else{
            this.queryUnitSubject.onNext(buildId)
        }
    }

    fun queryRoomList(unitId:String){
        if (unitId.isEmpty()){
            this.errorSubject.onNext(MyApplication.getInstance().resources.getString(R.string.select_unit_toast))
        }else{
            this.queryRoomSubject.onNext(unitId)
        }
    }

    /**
     * The form is passed through without validation; any checking happens in saveHouse or on the
     * screen.
     */
    fun submitForm(form:AddHouseForm){
        this.submitSubject.onNext(form)
    }

}
