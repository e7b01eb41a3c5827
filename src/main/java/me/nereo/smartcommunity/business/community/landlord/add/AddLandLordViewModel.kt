/*
 * Turns the add-landlord screen's calls into emissions on PublishSubjects, and init wires each
 * subject to one pipeline. Each pipeline raises the progress dialog, calls CommunityRepo or
 * RentingRepo, and posts the result to a LiveData on the main scheduler. Building, unit and room
 * lookups cascade: the screen asks for units with a building id and for rooms with a unit id taken
 * from earlier results. Any message pushed to errorSubject also lowers the dialog. queryPage must
 * supply a Context before the page data can load, and that Context is dropped once the data
 * arrives.
 */
package me.nereo.smartcommunity.business.community.landlord.add

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.FaceDetector

import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function
import io.reactivex.subjects.PublishSubject

import java.io.File

import javax.inject.Inject

import me.nereo.smartcommunity.MyApplication
import me.nereo.smartcommunity.R
import me.nereo.smartcommunity.data.Accountid
import me.nereo.smartcommunity.data.AddLandlordForm
import me.nereo.smartcommunity.data.Building
import me.nereo.smartcommunity.data.IdCardType
import me.nereo.smartcommunity.data.LandlordIdentity
import me.nereo.smartcommunity.data.Room
import me.nereo.smartcommunity.data.Unit
import me.nereo.smartcommunity.data.repo.CommunityRepo
import me.nereo.smartcommunity.data.repo.RentingRepo
import me.nereo.smartcommunity.utils.AppRxSchedulers
import me.nereo.smartcommunity.utils.Event
import me.nereo.smartcommunity.utils.evenWidth
import me.nereo.smartcommunity.utils.plusAssign
import me.nereo.smartcommunity.utils.RxViewModel

/**
 * Built by injection; init makes every subscription and adds it to disposables, so the subjects
 * only produce work while those subscriptions live.
 */
class AddLandLordViewModel @Inject constructor(
        private val communityRepo: CommunityRepo,
        private val rentingRepo: RentingRepo,
        val schedulers: AppRxSchedulers
): RxViewModel() {

    /**
     * 进度指示
     */
    private val processDialog: PublishSubject<Boolean> = PublishSubject.create()
    /**
     * 错误消息
     */
    private val errorSubject = PublishSubject.create<String>()

    /**
     * Set by queryPage and cleared when page data is delivered; the page pipeline skips any
     * emission made while it is null.
     */
    private var mContext: Context? = null

    /**
     * 获取初始加载界面信息，
     * 同时会将图片地址转换为本地存储地址
     */
    private val pageChangeSubject = PublishSubject.create<Int>()

    /**
     * 获取楼栋列表
     */
    private val queryBuildingSubject: PublishSubject<String> = PublishSubject.create()

    /**
     * 获取单元列表
     */
    private val queryUnitSubject: PublishSubject<String> = PublishSubject.create()

    /**
     * 获取房间列表
     */
    private val queryRoomSubject: PublishSubject<String> = PublishSubject.create()

    /**
     * Carries forms from submitForm; because the pipeline uses switchMap, a new form replaces a
     * submission that has not finished.
     */
    private val submitSubject: PublishSubject<AddLandlordForm> = PublishSubject.create()
    /**
     * 用于人脸识别通信的主题
     * key为Observable请求的唯一标识
     * value为本地待识别的图片文件
     */
    private val faceCheckSubject: PublishSubject<Pair<String, File>> = PublishSubject.create()

    /***********************************************************************************************
     *                                          输出
     */

    /**
     * 进度指示
     */
    private val _showProcessDialog = MutableLiveData<Event<Boolean>>()
    val showProcessDialog: LiveData<Event<Boolean>> get() = _showProcessDialog
    /**
     * 错误信息
     */
    private val _showErrorMessage = MutableLiveData<Event<String>>()
    val showErrorMessage: LiveData<Event<String>> get() = _showErrorMessage
    /**
     * 获取楼栋列表结果
     */
    private val _queryBuildingResult = MutableLiveData<Event<List<Building>>>()
    val queryBuildingResult: LiveData<Event<List<Building>>> get() = _queryBuildingResult
    /**
     * 获取单元列表结果
     */
    private val _queryUnitResult = MutableLiveData<Event<List<Unit>>>()
    val queryUnitResult: LiveData<Event<List<Unit>>> get() = _queryUnitResult
    /**
     * 获取房间列表结果
     */
    private val _queryRoomResult = MutableLiveData<Event<List<Room>>>()
    val queryRoomResult: LiveData<Event<List<Room>>> get() = _queryRoomResult
    /**
     * 提交添加业主信息结果
     */
    private val _submitResult = MutableLiveData<Event<Accountid>>()
    val submitResult: LiveData<Event<Accountid>> get() = _submitResult
    /**
     * 初始化数据响应
     */
    private val _pageData = MutableLiveData<LandlordIdentity>()
    /**
     * Unlike most outputs this holds the identity directly rather than an Event, so a new observer
     * receives the last loaded identity again.
     */
    val pageData: LiveData<LandlordIdentity> get() = _pageData

    /**
     * 人脸检测结果
     */
    private val _faceCheckResult = MutableLiveData<Triple<String, File, Int>>()
    /**
     * Holds the caller's key, the checked file and the number of faces found, from zero up to
     * three; it is not wrapped in Event, so a new observer receives the last result again.
     */
    val faceCheckResult: LiveData<Triple<String, File, Int>> get() = _faceCheckResult
    /**
     * 证件类型列表
     */
    private val _queryCardResult = MutableLiveData<Event<List<IdCardType>>>()
    val queryCardResult: LiveData<Event<List<IdCardType>>> get() = _queryCardResult

    init {

        // Hops to the main scheduler because LiveData.value may only be set on the main thread;
        // true shows the dialog and false hides it.
        disposables += processDialog.observeOn(schedulers.network)
                .observeOn(schedulers.main)
                .subscribe {
                    _showProcessDialog.value = Event(it)
                }


        disposables += errorSubject
                .observeOn(schedulers.compute)
                .observeOn(schedulers.main)
                .subscribe {
                    // Lowers the dialog before showing the message, so an error reported from any
                    // pipeline also ends with the dialog hidden.
                    processDialog.onNext(false)
                    _showErrorMessage.value = Event(it)
                }

        /**
         * 获取楼栋列表
         */
        disposables += queryBuildingSubject.observeOn(schedulers.disk)
                .doOnNext {
                    // An empty community id is reported with the select-community message and then
                    // dropped by the filter below, so no request is made; for example
                    // queryBuildingList("") only shows the toast.
                    if (it.isEmpty()) {
                        errorSubject.onNext(MyApplication.getInstance().resources.getString(R.string.select_community_toast))
                        return@doOnNext
                    }
                }
                .filter { it.isNotEmpty() }
                .doOnNext {
                    processDialog.onNext(true)
                }
                .switchMap {
                    // switchMap drops the result of an earlier lookup still in flight when a new
                    // community id arrives, so only the latest list reaches queryBuildingResult.
                    communityRepo.getCurrentBuildingList(it)
                            .compose(RxViewModel.pipeApiErrorsTo(errorSubject))
                            .compose(RxViewModel.neverError())
                }
                .doOnNext {
                    // Runs only when a list arrives; an error message sent to errorSubject lowers
                    // the dialog through that subject's own subscriber.
                    processDialog.onNext(false)
                }
                .observeOn(schedulers.main)
                .subscribe {
                    _queryBuildingResult.value = Event(it)
                }


        /**
         * 获取单元列表
         */
        disposables += queryUnitSubject.observeOn(schedulers.disk)
                .doOnNext {
                    // Unit ids reach this point already checked as non-empty by queryUnitList, the
                    // only place that emits them.
                    processDialog.onNext(true)
                }
                .switchMap {
                    communityRepo.getUnitList(it)
                            .compose(RxViewModel.pipeApiErrorsTo(errorSubject))
                            .compose(RxViewModel.neverError())
                }
                .doOnNext {
                    processDialog.onNext(false)
                }
                .observeOn(schedulers.main)
                .subscribe {
                    _queryUnitResult.value = Event(it)
                }


        /**
         * 获取房间列表
         */
        disposables += queryRoomSubject.observeOn(schedulers.disk)
                .doOnNext {
                    // queryRoomList checks room ids as non-empty before it emits them here.
                    processDialog.onNext(true)
                }
                .switchMap {
                    communityRepo.getRoomList(it)
                            .compose(RxViewModel.pipeApiErrorsTo(errorSubject))
                            .compose(RxViewModel.neverError())
                }
                .doOnNext {
                    processDialog.onNext(false)
                }
                .observeOn(schedulers.main)
                .subscribe {
                    _queryRoomResult.value = Event(it)
                }

        /**
         * 提交添加业主表单
         */
        disposables += submitSubject.observeOn(schedulers.disk)
                .doOnNext {
                    processDialog.onNext(true)
                }
                .switchMap {
                    // The form goes to RentingRepo exactly as given; nothing in this class
                    // validates it.
                    rentingRepo.addNewLandlord(it)
                            .compose(RxViewModel.pipeApiErrorsTo(errorSubject))
                            .compose(RxViewModel.neverError())
                }
                .compose(RxViewModel.pipeApiErrorsTo(errorSubject))
                .compose(RxViewModel.neverError())
                .observeOn(schedulers.main)
                .subscribe {
                    // Lowers the dialog on the main thread together with posting the new account
                    // id.
                    processDialog.onNext(false)
                    _submitResult.value = Event(it)
                }

        /**
         * 初始化页面数据
         */
        disposables += pageChangeSubject
                .observeOn(schedulers.compute)
                .filter {
                    // Loads only for positive page numbers while a Context is stored; queryPage
                    // always sends 1.
                    it > 0 && mContext != null
                }
                .doOnNext {
                    processDialog.onNext(true)
                }
                .switchMap {
                    // switchMap means a second queryPage call during loading replaces the first
                    // load.
                    rentingRepo.getLandlordIdentity()
                            .compose(RxViewModel.pipeApiErrorsTo(errorSubject))
                            .compose(RxViewModel.neverError())
                }
                .flatMap { identity ->
                    if (!identity.facePhotoUrl.isNullOrEmpty()) {
                        // Downloads the face photo to a local file with urlToFile and copies it
                        // into facePhoto; falls back to the application Context if mContext is
                        // null.
                        Observable.just(identity).zipWith(
                                rentingRepo.urlToFile(mContext ?: MyApplication.getInstance(), identity.facePhotoUrl!!),
                                BiFunction<LandlordIdentity, File, LandlordIdentity> { t1, t2 ->
                                    t1.copy(facePhoto = t2)
                                }
                        ).onErrorResumeNext(Function<Throwable, Observable<LandlordIdentity>> {
                            // If the download fails, the identity is kept but facePhotoUrl is
                            // blanked, so the page loads without the photo instead of failing.
                            Observable.just(identity.copy(facePhotoUrl = ""))
                        })
                    } else {
                        Observable.just(identity)
                    }
                }
                .flatMap { identity ->
                    if (!identity.idCardPhotoUrl.isNullOrEmpty()) {
                        // Works on the identity from the face-photo step, so a facePhoto set there
                        // is kept while idCardPhoto is added.
                        Observable.just(identity).zipWith(
                                rentingRepo.urlToFile(mContext ?: MyApplication.getInstance(), identity.idCardPhotoUrl!!),
                                BiFunction<LandlordIdentity, File, LandlordIdentity> { t1, t2 ->
                                    t1.copy(idCardPhoto = t2)
                                }
                        ).onErrorResumeNext(Function<Throwable, Observable<LandlordIdentity>> {
                            // As with the face photo, a failed download clears idCardPhotoUrl and
                            // the rest of the identity still loads.
                            Observable.just(identity.copy(idCardPhotoUrl = ""))
                        })
                    } else {
                        Observable.just(identity)
                    }
                }
                .compose(RxViewModel.pipeApiErrorsTo(errorSubject))
                .compose(RxViewModel.neverError())
                .observeOn(schedulers.main)
                .subscribe {
                    processDialog.onNext(false)
                    // Clearing the Context here means a later page load needs a new queryPage
                    // call.
                    mContext = null
                    _pageData.value = it
                }

        /**
         * 人脸识别
         */
        disposables += faceCheckSubject.observeOn(schedulers.disk)
                .doOnNext {
                    // flatMap rather than switchMap lets several checks run at once, and each
                    // result carries its own key so the caller can tell them apart.
                    processDialog.onNext(true)
                }
                .flatMap { it ->
                    Observable.fromCallable {
                        val option = BitmapFactory.Options()
                        // RGB_565 is the only bitmap format that android.media.FaceDetector
                        // accepts, so the image is decoded in it from the start.
                        option.inPreferredConfig = Bitmap.Config.RGB_565
                        val bitmap = BitmapFactory.decodeFile(it.second.absolutePath, option)
                        Triple(it.first, it.second, bitmap)
                    }
                            .observeOn(schedulers.compute)
                            .map {
                                // FaceDetector also needs an even bitmap width, so the decoded
                                // image goes through evenWidth before detection.
                                val bitmap = evenWidth(it.third)
                                // Looks for at most three faces and keeps only the count; for
                                // example, a photo with two detected faces yields Triple(key,
                                // file, 2).
                                val faceCount = FaceDetector(bitmap.width, bitmap.height, 3).findFaces(bitmap, Array<FaceDetector.Face?>(3){null})
                                return@map Triple(it.first, it.second, faceCount)
                            }
                            .compose(RxViewModel.pipeApiErrorsTo(errorSubject))
                            .compose(RxViewModel.neverError())
                }
                .compose(RxViewModel.pipeApiErrorsTo(errorSubject))
                .compose(RxViewModel.neverError())
                .observeOn(schedulers.main)
                .subscribe {
                    // Each finished check lowers the dialog, even if other checks started through
                    // flatMap are still running.
                    processDialog.onNext(false)
                    _faceCheckResult.value = it
                }
    }

    fun queryBuildingList(communityId: String) {
        // The empty-id check for this lookup happens inside the pipeline, unlike queryUnitList and
        // queryRoomList.
        queryBuildingSubject.onNext(communityId)
    }

    fun queryUnitList(buildId: String) {
        // An empty building id shows the select-building message and sends no request.
        if (buildId.isEmpty()) {
            errorSubject.onNext(MyApplication.getInstance().resources.getString(R.string.select_building_toast))
            return
        }
        queryUnitSubject.onNext(buildId)
    }

    fun queryRoomList(unitId: String) {
        // An empty unit id shows the select-unit message and sends no request.
        if (unitId.isEmpty()) {
            errorSubject.onNext(MyApplication.getInstance().resources.getString(R.string.select_unit_toast))
            return
        }
        queryRoomSubject.onNext(unitId)
    }

    fun submitForm(form: AddLandlordForm) {
        submitSubject.onNext(form)
    }

    fun queryPage(ctx: Context) {
        // Stores the Context before the emission, because the page pipeline filters out values
        // while mContext is null.
        this.mContext = ctx
        pageChangeSubject.onNext(1)
    }

    /**
     * 人脸检测
     * @param key 要通知的key
     * @param file 本地图片文件
     */
    fun checkFaceExist(key: String, file: File) {
        // The key passes through unchanged and comes back as the first element of faceCheckResult.
        faceCheckSubject.onNext(Pair(key, file))
    }

    /**
     * 人脸/证件照检测，kind ("face" 或 "id") 作为 key 随 faceCheckResult 返回
     */
    fun checkFaceOrIdPhoto(file: File, kind: String) {
        // Swaps the argument order so the kind becomes the key; a check with kind "id" returns
        // ("id", file, count).
        checkFaceExist(kind, file)
    }

    /**
     * 证件类型列表，与 LandlordIdentity.idCardType 的编号一致
     */
    fun queryCardList() {
        val res = MyApplication.getInstance().resources
        // Builds the list synchronously and sets it directly, so this must be called on the main
        // thread; the ids run from "0" to "3" in the order identity card, passport, residence
        // permit, Taiwan certificate.
        _queryCardResult.value = Event(listOf(IdCardType("0", res.getString(R.string.id_card)),
                IdCardType("1", res.getString(R.string.passport)),
                IdCardType("2", res.getString(R.string.residence_permit)),
                IdCardType("3", res.getString(R.string.taiwan_certificate))))
    }

}
