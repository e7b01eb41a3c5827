/*
 * Turns user actions on the long-term rental form into RxJava pipelines and publishes their
 * outcomes as LiveData for the view. Each public method only pushes its argument into a
 * PublishSubject. The init block wires every subject to a repository call or to image work on
 * background schedulers, and delivers results on the main scheduler. A shared progress subject is
 * raised before each piece of work and lowered when its result arrives. The shared error subject
 * lowers it too before a message is shown. All subscriptions are kept in disposables.
 */
package me.nereo.smartcommunity.business.community.renting.add.long_renting

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.FaceDetector
import io.reactivex.subjects.PublishSubject
import java.io.File
import javax.inject.Inject
import me.nereo.smartcommunity.MyApplication
import me.nereo.smartcommunity.R
import me.nereo.smartcommunity.data.AddLongRentingForm
import me.nereo.smartcommunity.data.Building
import me.nereo.smartcommunity.data.Room
import me.nereo.smartcommunity.data.Unit
import me.nereo.smartcommunity.data.repo.CommunityRepo
import me.nereo.smartcommunity.data.repo.RentingRepo
import me.nereo.smartcommunity.utils.AppRxSchedulers
import me.nereo.smartcommunity.utils.Event
import me.nereo.smartcommunity.utils.evenWidth
import me.nereo.smartcommunity.utils.plusAssign
import me.nereo.smartcommunity.utils.RxViewModel

class AddLongRentingViewModel @Inject constructor(
    private val rentingRepo: RentingRepo,
    private val communityRepo: CommunityRepo,
    val schedulers: AppRxSchedulers
) : RxViewModel() {

    private val errorSubject = PublishSubject.create<String>()
    /**
     * Progress flags are emitted from the disk, compute and main threads, so the subject is
     * serialized to make those concurrent onNext calls safe for its single subscriber.
     */
    private val processDialog = PublishSubject.create<Boolean>().toSerialized()
    private val submitSubject = PublishSubject.create<AddLongRentingForm>()
    private val faceCheckSubject = PublishSubject.create<Pair<String, File>>()
    private val queryBuildingSubject = PublishSubject.create<String>()
    private val queryUnitSubject = PublishSubject.create<String>()
    private val queryRoomSubject = PublishSubject.create<String>()
    private val _showProcessDialog = MutableLiveData<Event<Boolean>>()
    private val _showErrorMessage = MutableLiveData<Event<String>>()
    private val _queryBuildingResult = MutableLiveData<Event<List<Building>>>()
    private val _queryUnitResult = MutableLiveData<Event<List<Unit>>>()
    private val _queryRoomResult = MutableLiveData<Event<List<Room>>>()
    private val _submitResult = MutableLiveData<Event<Boolean>>()
    /**
     * Carries the key, the photo file and the detected face count back together; unlike the other
     * outputs it is not wrapped in Event.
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
    val submitResult: LiveData<Event<Boolean>>
        get() = _submitResult
    val faceCheckResult: LiveData<Triple<String, File, Int>>
        get() = _faceCheckResult

    fun queryBuildingList(communityId: String) {
        queryBuildingSubject.onNext(communityId)
    }

    fun queryUnitList(buildId: String) {
        // An empty id stops here with a localized prompt instead of reaching the repository, so
        // the progress dialog is never raised for it.
        if (buildId.isEmpty()) {
            errorSubject.onNext(MyApplication.instance.resources.getString(R.string.select_building_toast))
        } else {
            queryUnitSubject.onNext(buildId)
        }
    }

    fun queryRoomList(unitId: String) {
        if (unitId.isEmpty()) {
            errorSubject.onNext(MyApplication.instance.resources.getString(R.string.select_unit_toast))
        } else {
            queryRoomSubject.onNext(unitId)
        }
    }

    fun submitForm(form: AddLongRentingForm) {
        submitSubject.onNext(form)
    }

    fun checkFaceExist(key: String, file: File) {
        faceCheckSubject.onNext(Pair(key, file))
    }

    /**
     * Every pipeline is subscribed here at construction, before any public method can emit, so no
     * value pushed into a PublishSubject is lost for lack of a subscriber.
     */
    init {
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
                // Any error closes the progress dialog first, so a failed request does not leave
                // it showing.
                processDialog.onNext(false)
                _showErrorMessage.value = Event(it)
            }

        //获取楼栋列表
        disposables += queryBuildingSubject
            .observeOn(schedulers.disk)
            .doOnNext {
                // The empty community id is checked inside the stream rather than in
                // queryBuildingList; the filter below then drops the value, so no dialog or
                // request follows the prompt.
                if (it.isEmpty())
                    errorSubject.onNext(MyApplication.instance.resources.getString(R.string.select_community_toast))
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


        //获取单元列表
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

        //获取房间列表
        disposables += queryRoomSubject
            .observeOn(schedulers.disk)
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

        //提交表单
        disposables += submitSubject
            .observeOn(schedulers.disk)
            .doOnNext { processDialog.onNext(true) }
            .switchMap {
                rentingRepo.addLongRentingInfo(it)
                    .compose(pipeApiErrorsTo(errorSubject))
                    .compose(neverError())
            }
            .observeOn(schedulers.main)
            .subscribe {
                // For submission the dialog is lowered in the main-thread subscriber instead of in
                // a doOnNext before observeOn, as the query pipelines do.
                processDialog.onNext(false)
                _submitResult.value = Event(it)
            }

        //检测照片中的人脸数量
        disposables += faceCheckSubject
            .observeOn(schedulers.disk)
            .doOnNext { processDialog.onNext(true) }
            .map {
                val option = BitmapFactory.Options()
                // Android's FaceDetector only accepts RGB_565 bitmaps, so the file is decoded
                // straight into that config.
                option.inPreferredConfig = Bitmap.Config.RGB_565
                // decodeFile returns null for a missing or non-image file; that null is carried
                // into the next step and counted as zero faces.
                val bitmap = BitmapFactory.decodeFile(it.second.absolutePath, option)
                Triple(it.first, it.second, bitmap)
            }
            .observeOn(schedulers.compute)
            .map {
                    val bitmap = it.third
                    // A null bitmap, or one narrower than 2 pixels, yields 0 without running
                    // detection.
                    val faces = if (bitmap == null || bitmap.width < 2) 0 else {
                        val evenBitmap = evenWidth(bitmap)
                        // FaceDetector needs an even bitmap width and is sized from evenBitmap
                        // itself. findFaces fills at most 3 slots and returns how many faces it
                        // found, so the count is 0 to 3. For example, a photo of two people gives
                        // 2, and one of five people still gives 3.
                        FaceDetector(evenBitmap.width, evenBitmap.height, 3).findFaces(evenBitmap, arrayOfNulls(3))
                    }
                    Triple(
                        it.first,
                        it.second,
                        faces
                    )

            }
            .observeOn(schedulers.main)
            .subscribe {
                // The dialog is hidden before the key, file and count are published, and this
                // happens once for each checked photo.
                processDialog.onNext(false)
                _faceCheckResult.value = it
            }
    }
}
