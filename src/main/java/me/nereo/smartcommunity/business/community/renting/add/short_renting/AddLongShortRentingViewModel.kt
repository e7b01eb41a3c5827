/*
 * Turns three UI requests into LiveData results: an address lookup by rent type, a form submit,
 * and a face count for an image file. Each public method pushes its input onto a PublishSubject.
 * The init block wires each subject into an Rx chain that raises the progress dialog, does its
 * work off the main thread, and posts the result on the main thread. The two repo calls are
 * composed with helpers that are given errorSubject, whose subscriber lowers the dialog and posts
 * the message. Every subscription is added to disposables.
 */
package me.nereo.smartcommunity.business.community.renting.add.short_renting

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.FaceDetector
import io.reactivex.subjects.PublishSubject
import me.nereo.smartcommunity.data.AddLongShortRentingForm
import me.nereo.smartcommunity.data.LongAddress
import me.nereo.smartcommunity.data.repo.CommunityRepo
import me.nereo.smartcommunity.data.repo.RentingRepo
import me.nereo.smartcommunity.utils.AppRxSchedulers
import me.nereo.smartcommunity.utils.Event
import me.nereo.smartcommunity.utils.evenWidth
import me.nereo.smartcommunity.utils.RxViewModel
import me.nereo.smartcommunity.utils.plusAssign
import java.io.File
import javax.inject.Inject

class AddLongShortRentingViewModel @Inject constructor(
        private val rentingRepo: RentingRepo,
        private val communityRepo: CommunityRepo,
        val schedulers: AppRxSchedulers
): RxViewModel() {


    private val errorSubject = PublishSubject.create<String>()
    /**
     * Serialized because onNext is called from the disk, compute and main schedulers, and a
     * serialized subject keeps those calls from running concurrently.
     */
    private val processDialog = PublishSubject.create<Boolean>().toSerialized()

    private val submitSubject = PublishSubject.create<Pair<AddLongShortRentingForm, String>>()
    private val faceCheckSubject = PublishSubject.create<Pair<String, File>>()
    private val queryAddressSubject = PublishSubject.create<String>()

    private val _showProcessDialog = MutableLiveData<Event<Boolean>>()
    val showProcessDialog: LiveData<Event<Boolean>>
        get() = _showProcessDialog
    
    private val _showErrorMessage = MutableLiveData<Event<String>>()
    val showErrorMessage: LiveData<Event<String>>
        get() = _showErrorMessage

    private val _queryAddressResult = MutableLiveData<Event<List<LongAddress>>>()
    val queryAddressResult: LiveData<Event<List<LongAddress>>>
        get() = _queryAddressResult

    private val _submitResult = MutableLiveData<Event<String>>()
    val submitResult: LiveData<Event<String>>
        get() = _submitResult
    
    /**
     * Holds the raw Triple rather than an Event, so a new observer receives the last face-check
     * result again.
     */
    private val _faceCheckResult = MutableLiveData<Triple<String, File, Int>>()
    val faceCheckResult: LiveData<Triple<String, File, Int>>
        get() = _faceCheckResult

    init {
        // Only the last observeOn decides the delivery thread; hopping to main is required because
        // the LiveData value setter must run there.
        disposables += processDialog
                .observeOn(schedulers.network)
                .observeOn(schedulers.main)
                .subscribe({
                    _showProcessDialog.value = Event(it)
                })

        disposables += errorSubject
                .observeOn(schedulers.compute)
                .observeOn(schedulers.main)
                .subscribe({
                    // A failed lookup or submit never reaches its own onNext(false), so the dialog
                    // is lowered here.
                    processDialog.onNext(false)
                    _showErrorMessage.value = Event(it)
                })

        disposables += queryAddressSubject
                .observeOn(schedulers.disk)
                .doOnNext {
                    processDialog.onNext(true)
                }
                .switchMap { rentType -> communityRepo.getLongAddressList(rentType)
                                .compose(RxViewModel.pipeApiErrorsTo(errorSubject)).compose(RxViewModel.neverError()) }
                .doOnNext {
                    processDialog.onNext(false)
                }
                .observeOn(schedulers.main)
                .subscribe({
                    _queryAddressResult.value = Event(it)
                })

        disposables += submitSubject
                .observeOn(schedulers.disk)
                .doOnNext {
                    processDialog.onNext(true)
                }
                .switchMap { pair -> rentingRepo
                        .addLongShortRentingInfo(pair)
                        .compose(RxViewModel.pipeApiErrorsTo(errorSubject)).compose(RxViewModel.neverError()) }
                .observeOn(schedulers.main)
                .subscribe ({
                    // The dialog is lowered before the result is posted, so an observer that
                    // navigates away leaves no dialog showing.
                    processDialog.onNext(false)
                    _submitResult.value = Event(it)
                })


        disposables += faceCheckSubject
                .observeOn(schedulers.disk)
                .doOnNext {
                    processDialog.onNext(true)
                }
                .map {
                    val options = BitmapFactory.Options()
                    // Android's FaceDetector only accepts RGB_565 bitmaps, so the file is decoded
                    // straight into that format.
                    options.inPreferredConfig = Bitmap.Config.RGB_565
                    val bitmap = BitmapFactory.decodeFile(it.second.absolutePath, options)
                    Triple(it.first, it.second, bitmap)
                }
                .observeOn(schedulers.compute)
                .map {
                    val decodeBitmap: Bitmap? = it.third
                    // A file that cannot be decoded as an image has no faces to find.
                    if (decodeBitmap == null || decodeBitmap.width < 2) return@map Triple(it.first, it.second, 0)
                    val bitmap = evenWidth(decodeBitmap)
                    val w = bitmap.width
                    val h = bitmap.height
                    val maxFaceCount = 3 // 需要检测的人脸数
                    // The detector is sized to the processed bitmap, and findFaces needs a bitmap
                    // of exactly those dimensions.
                    val detector = FaceDetector(w, h,maxFaceCount)

                    val faces = arrayOfNulls<FaceDetector.Face>(maxFaceCount)
                    // Returns how many faces were found, capped at maxFaceCount. For example, a
                    // photo of five people yields at most 3.
                    val findNum = detector.findFaces(bitmap, faces)
                    Triple(it.first, it.second, findNum)
                }
                .observeOn(schedulers.main)
                .subscribe ({
                    processDialog.onNext(false)
                    _faceCheckResult.value = it
                })
    }

    fun queryAddressList(rentType : String) {
        queryAddressSubject.onNext(rentType)
    }


    /**
     * Pairs the form with its rent type, the single value that addLongShortRentingInfo takes.
     */
    fun submitForm(formLong: AddLongShortRentingForm, rentType : String) {
        submitSubject.onNext(Pair(formLong, rentType))
    }


    /**
     * The key travels unchanged into faceCheckResult so the caller can match each count to the
     * request that asked for it.
     */
    fun checkFaceExist(key : String, file : File) {
        faceCheckSubject.onNext(Pair(key, file))
    }
}
