/*
 * Backs a form screen for adding or editing an owner record, turning UI calls into emissions on
 * private subjects that the init block wires to CommunityRepo requests. Each chain raises a shared
 * progress flag before its work and lowers it afterwards, and errors go to one error subject whose
 * handler also lowers the flag. Results reach the UI as LiveData, most wrapped in Event. Because
 * every subject is a PublishSubject subscribed in init, the public methods only work after
 * construction, and a switchMap in most chains keeps only the newest request's result.
 */
package me.nereo.smartcommunity.business.community.owner.add

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.FaceDetector
import io.reactivex.subjects.PublishSubject
import java.io.File
import javax.inject.Inject
import kotlin.Pair
import kotlin.Triple
import me.nereo.smartcommunity.MyApplication
import me.nereo.smartcommunity.R
import me.nereo.smartcommunity.data.AddOwnerForm
import me.nereo.smartcommunity.data.Building
import me.nereo.smartcommunity.data.Person
import me.nereo.smartcommunity.data.Room
import me.nereo.smartcommunity.data.Unit
import me.nereo.smartcommunity.data.repo.CommunityRepo
import me.nereo.smartcommunity.utils.AppRxSchedulers
import me.nereo.smartcommunity.utils.Event
import me.nereo.smartcommunity.utils.evenWidth
import me.nereo.smartcommunity.utils.RxViewModel
import me.nereo.smartcommunity.utils.TimeUtils
import me.nereo.smartcommunity.utils.plusAssign

/**
 * Injected ViewModel; every subscription it makes is added to disposables so they end with it.
 */
class OwnerAddViewModel @Inject constructor(
    private val communityRepo: CommunityRepo,
    val schedulers: AppRxSchedulers
) : RxViewModel() {

    /**
     * Carries messages for the UI; its subscriber emits false on processDialog first, so reporting
     * any error also hides the progress dialog.
     */
    private val errorSubject = PublishSubject.create<String>()

    /**
     * True shows and false hides the progress dialog; chains emit this from background threads and
     * the subscriber moves it to main.
     */
    private val processDialog = PublishSubject.create<Boolean>()

    private val pageChangeSubject = PublishSubject.create<String>()

    /**
     * Pairs the form with the role so both reach saveOwner as one value.
     */
    private val submitSubject = PublishSubject.create<Pair<AddOwnerForm, Person.Role>>()

    private val updateSubject = PublishSubject.create<AddOwnerForm>()

    /**
     * The key travels with the file and comes back unchanged in faceCheckResult, so the caller can
     * tell which photo a count belongs to.
     */
    private val faceCheckSubject = PublishSubject.create<Pair<String, File>>()

    private val queryBuildingSubject = PublishSubject.create<String>()
    private val queryUnitSubject = PublishSubject.create<String>()
    private val queryRoomSubject = PublishSubject.create<String>()

    /**
     * No empty check here; the building chain itself reports an empty community id and drops it.
     */
    fun queryBuildingList(communityId: String) {
        queryBuildingSubject.onNext(communityId)
    }

    fun queryUnitList(buildId: String) {
        // An empty id shows the select-building toast and sends no request, so queryUnitResult
        // keeps its old value.
        if (buildId.isEmpty()) {
            errorSubject.onNext(MyApplication.getInstance().resources.getString(R.string.select_building_toast))
        } else {
            queryUnitSubject.onNext(buildId)
        }
    }

    fun queryRoomList(unitId: String) {
        // Same guard as queryUnitList, using the select-unit toast.
        if (unitId.isEmpty()) {
            errorSubject.onNext(MyApplication.getInstance().resources.getString(R.string.select_unit_toast))
        } else {
            queryRoomSubject.onNext(unitId)
        }
    }

    /**
     * Mutable backing fields; only the read-only LiveData views below are exposed.
     */
    private val _showProcessDialog = MutableLiveData<Event<Boolean>>()
    private val _showErrorMessage = MutableLiveData<Event<String>>()

    private val _queryBuildingResult = MutableLiveData<Event<List<Building>>>()
    private val _queryUnitResult = MutableLiveData<Event<List<Unit>>>()
    private val _queryRoomResult = MutableLiveData<Event<List<Room>>>()

    /**
     * Not wrapped in Event, so LiveData hands the last loaded form to every new observer, for
     * example after a rotation.
     */
    private val _pageData = MutableLiveData<AddOwnerForm>()
    private val _submitResult = MutableLiveData<Event<Pair<Boolean, Boolean>>>()
    private val _updateResult = MutableLiveData<Event<Pair<Boolean, Boolean>>>()
    /**
     * Holds the key, the photo file and the number of faces found (0 to 3).
     */
    private val _faceCheckResult = MutableLiveData<Triple<String, File, Int>>()

    val showProcessDialog: LiveData<Event<Boolean>>
        get() = _showProcessDialog

    val showErrorMessage: LiveData<Event<String>>
        get() = _showErrorMessage

    val queryBuildingResult: LiveData<Event<List<Building>>>
        get() = _queryBuildingResult

    val queryUnitResult: LiveData<Event<List<Unit>>>
        get() = _queryUnitResult

    val queryRoomResult: LiveData<Event<List<Room>>>
        get() = _queryRoomResult

    val pageData: LiveData<AddOwnerForm>
        get() = _pageData

    val submitResult: LiveData<Event<Pair<Boolean, Boolean>>>
        get() = _submitResult

    val updateResult: LiveData<Event<Pair<Boolean, Boolean>>>
        get() = _updateResult

    val faceCheckResult: LiveData<Triple<String, File, Int>>
        get() = _faceCheckResult


    /**
     * Declared after every subject and LiveData field, so Kotlin has already initialised them when
     * these subscriptions are built.
     */
    init {
        // The last observeOn puts the handler on the main thread, which LiveData's value setter
        // requires.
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
                    processDialog.onNext(false)
                    _showErrorMessage.value = Event(it)
                }

        // Empty community ids report the select-community toast in doOnNext, then the filter stops
        // them before the dialog or any request.
        disposables += queryBuildingSubject
                .observeOn(schedulers.disk)
                .doOnNext {
                    if (it.isEmpty()) {
                        errorSubject.onNext(MyApplication.getInstance().resources.getString(R.string.select_community_toast))
                    }
                }.filter {
                    it.isNotEmpty()
                }
                .doOnNext { processDialog.onNext(true) }
                .switchMap {
                    // switchMap drops the pending request when a newer id arrives, so an
                    // out-of-order reply can't overwrite a newer list.
                    communityRepo.getCurrentBuildingList(it)
                            .compose(pipeApiErrorsTo(errorSubject))
                            .compose(neverError())
                }
                .doOnNext { processDialog.onNext(false) }
                .observeOn(schedulers.main)
                .compose(pipeApiErrorsTo(errorSubject))
                .compose(neverError())
                .subscribe {
                    _queryBuildingResult.value = Event(it)
                }

        // Empty unit lookups are stopped earlier in queryUnitList, so this chain has no filter.
        disposables += queryUnitSubject
                .observeOn(schedulers.disk)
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

        disposables += queryRoomSubject
                .observeOn(schedulers.disk)
                .doOnNext { processDialog.onNext(true) }
                .switchMap {
                    communityRepo.getRoomList(it)
                            .compose(pipeApiErrorsTo(errorSubject))
                            .compose(neverError())
                }.doOnNext { processDialog.onNext(false) }
                .observeOn(schedulers.main)
                .compose(pipeApiErrorsTo(errorSubject))
                .compose(neverError())
                .subscribe {
                    _queryRoomResult.value = Event(it)
                }

        // Loads an existing record by id to fill the form for editing.
        disposables += pageChangeSubject
                .observeOn(schedulers.compute)
                .doOnNext { processDialog.onNext(true) }
                .switchMap {
                    // Each response is then mapped positionally into an AddOwnerForm, with
                    // birthday, start and end dates passed through TimeUtils.yyyyMMddSplit and two
                    // string positions set empty.
                    communityRepo.visitorsDetail(it)
                            .compose(pipeApiErrorsTo(errorSubject))
                            .compose(neverError())
                }.map { p ->
                    AddOwnerForm(
                            p.id,
                            p.photoUrl,
                            "",
                            p.idCardPhoto,
                            "",
                            p.name,
                            p.useType,
                            p.phone,
                            p.idCard,
                            p.certificateTypeName,
                            p.certificateType.toString(),
                            p.address,
                            p.areaName,
                            p.areaCode,
                            p.buildingName,
                            p.buildingId,
                            p.unitName,
                            p.unitId,
                            p.roomName,
                            p.roomId,
                            p.sex,
                            TimeUtils.yyyyMMddSplit(p.birthDay),
                            p.region,
                            p.bank,
                            p.bankAccount,
                            p.remark,
                            contractImagesUrl = p.contractImageUrls,
                            payImageUrl = p.payImages,
                            startTime = TimeUtils.yyyyMMddSplit(p.startDate),
                            endTime = TimeUtils.yyyyMMddSplit(p.endDate),
                            RequirePhoto = p.RequirePhoto
                    )
                }.doOnNext { processDialog.onNext(false) }
                .observeOn(schedulers.main)
                .compose(pipeApiErrorsTo(errorSubject))
                .compose(neverError())
                .subscribe {
                    _pageData.value = it
                }

        // Submits a new owner; here the dialog is hidden in the main-thread subscriber instead of
        // a doOnNext before observeOn.
        disposables += submitSubject
                .observeOn(schedulers.disk)
                .doOnNext { processDialog.onNext(true) }
                .switchMap {
                    communityRepo.saveOwner(it)
                            .compose(pipeApiErrorsTo(errorSubject))
                            .compose(neverError())
                }
                .compose(pipeApiErrorsTo(errorSubject))
                .compose(neverError())
                .observeOn(schedulers.main)
                .subscribe {
                    processDialog.onNext(false)
                    _submitResult.value = Event(it)
                }

        // The id filter runs before the dialog is shown, so a form with an empty id produces no
        // request, no dialog and no updateResult.
        disposables += updateSubject
                .filter { it.id.isNotEmpty() }
                .observeOn(schedulers.disk)
                .doOnNext {
                    processDialog.onNext(true)
                }
                .switchMap {
                    communityRepo.updateOwner(it)
                            .compose(pipeApiErrorsTo(errorSubject))
                            .compose(neverError())
                }
                .compose(pipeApiErrorsTo(errorSubject))
                .compose(neverError())
                .observeOn(schedulers.main)
                .subscribe {
                    processDialog.onNext(false)
                    _updateResult.value = Event(it)
                }


        // Decode the photo and count the faces found in it (at most 3)
        disposables += faceCheckSubject
                .observeOn(schedulers.disk)
                .doOnNext { processDialog.onNext(true) }
                .map {
                    // Android's FaceDetector only accepts RGB_565 bitmaps, so the photo is decoded
                    // straight into that format.
                    val options = BitmapFactory.Options()
                    options.inPreferredConfig = Bitmap.Config.RGB_565
                    // decodeFile returns null for a missing or unreadable image; the nullable
                    // bitmap is carried to the next step.
                    val bitmap = BitmapFactory.decodeFile(it.second.absolutePath, options)
                    Triple(it.first, it.second, bitmap)
                }
                .observeOn(schedulers.compute)
                .map {
                    // An undecodable photo yields a count of 0 without running the detector.
                    val decoded = it.third ?: return@map Triple(it.first, it.second, 0)
                    // The detector is sized from the bitmap returned by evenWidth rather than the
                    // decoded one, so its width and height match the image it searches.
                    val bitmap = evenWidth(decoded)
                    val width = bitmap.width
                    val height = bitmap.height
                    // Both the detector limit and the array hold 3, so findFaces returns 0 to 3; a
                    // photo with five faces reports 3.
                    val detector = FaceDetector(width, height, 3)
                    val faces = arrayOfNulls<FaceDetector.Face>(3)
                    Triple(it.first, it.second, detector.findFaces(bitmap, faces))
                }
                .compose(pipeApiErrorsTo(errorSubject))
                .compose(neverError())
                .observeOn(schedulers.main)
                .subscribe {
                    // The progress dialog closes before the count is published.
                    processDialog.onNext(false)
                    _faceCheckResult.value = it
                }
    }


    fun query(pid: String) {
        // The id is handed to the page-load chain; its result arrives later through pageData.
        pageChangeSubject.onNext(pid)
    }

    fun submitForm(form: AddOwnerForm, role: Person.Role) {
        // The outcome arrives later through submitResult as an Event.
        submitSubject.onNext(Pair(form, role))
    }

    fun updateForm(form: AddOwnerForm) {
        // A form whose id is empty is silently ignored by the update chain.
        updateSubject.onNext(form)
    }


    fun checkFaceExist(key: String, file: File) {
        // Decoding and detection run off the main thread; the count arrives later through
        // faceCheckResult.
        faceCheckSubject.onNext(Pair(key, file))
    }

}
