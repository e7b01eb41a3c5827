/*
 * Turns account changes, error messages, face-detection requests and location updates into
 * LiveData for the web page screen. Each source is a PublishSubject or observable whose chain is
 * set up once in init and held in disposables. Every chain ends on the main scheduler, so LiveData
 * values are set on the main thread. checkFaceExist feeds the face pipeline, which decodes the
 * image, counts faces and reports them with the caller's key. requestCurrentLocation starts
 * location updates that flow into locationData, and error messages hide the progress dialog before
 * they are shown.
 */
package me.nereo.smartcommunity.business.webview

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.FaceDetector

import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

import me.nereo.smartcommunity.data.Account
import me.nereo.smartcommunity.data.CurrentAccountType
import me.nereo.smartcommunity.utils.AppRxSchedulers
import me.nereo.smartcommunity.utils.Event
import me.nereo.smartcommunity.utils.evenWidth
import me.nereo.smartcommunity.utils.LocationManager
import me.nereo.smartcommunity.utils.LocationUpdateListener
import me.nereo.smartcommunity.utils.LocationWrapper
import me.nereo.smartcommunity.utils.RxViewModel
import me.nereo.smartcommunity.utils.plusAssign

class WebPageViewModel @Inject constructor(private val currentAccount: CurrentAccountType,
                                           private val schedulers: AppRxSchedulers,
                                           private val locationManager: LocationManager) : RxViewModel() {

    private val errorSubject = PublishSubject.create<String>()

    /**
     * Values sent here become one-shot Event wrappers that show or hide the progress dialog.
     */
    private val processDialog = PublishSubject.create<Boolean>()

    private val faceCheckSubject = PublishSubject.create<Pair<Int, String>>()

    private val dealWithSubject = PublishSubject.create<String>()

    private val locationUpdateSubject = PublishSubject.create<LocationWrapper>()

    private val _showProcessDialog = MutableLiveData<Event<Boolean>>()
    val showProcessDialog: LiveData<Event<Boolean>> get() = _showProcessDialog

    private val _showErrorMessage = MutableLiveData<Event<String>>()
    val showErrorMessage: LiveData<Event<String>> get() = _showErrorMessage

    private val _pageData1 = MutableLiveData<Account>()
    val pageData1: LiveData<Account> get() = _pageData1

    private val _locationData = MutableLiveData<LocationWrapper>()
    val locationData: LiveData<LocationWrapper> get() = _locationData

    /**
     * Holds the caller's key, the image path and the number of faces found, at most 3.
     */
    private val _faceCheckResult = MutableLiveData<Triple<Int, String, Int>>()
    val faceCheckResult: LiveData<Triple<Int, String, Int>> get() = _faceCheckResult

    /**
     * Location updates and error messages from the manager are pushed into subjects so they reach
     * LiveData on the main thread.
     */
    private val locationListener = object : LocationUpdateListener {
            override fun onLocationUpdate(locationData: LocationWrapper) {
                locationUpdateSubject.onNext(locationData)
            }

            override fun onPermissionError() {

            }

            override fun onError(message: String) {
                errorSubject.onNext(message)
            }
        }

    init {
        disposables += currentAccount.observable().observeOn(schedulers.main)
                .subscribe {
                    _pageData1.value = it
                }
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
                    // Any error hides the progress dialog before the message is shown.
                    processDialog.onNext(false)
                    _showErrorMessage.value = Event(it)
                }
        // Each request is decoded on the disk scheduler and checked for faces on the compute
        // scheduler; the dialog is turned on through the main scheduler before the work starts.
        disposables += faceCheckSubject.observeOn(schedulers.disk)
                .doOnNext { schedulers.main.scheduleDirect { processDialog.onNext(true) } }
                .map { (key, url) ->
                    val option = BitmapFactory.Options()
                    // FaceDetector works on RGB_565 bitmaps, so the image is decoded in that
                    // format.
                    option.inPreferredConfig = Bitmap.Config.RGB_565
                    val bmp = BitmapFactory.decodeFile(url, option)
                    Triple(key, url, bmp)
                }
                .observeOn(schedulers.compute)
                .map { (key, url, decoded) ->
                    val bmp = evenWidth(decoded)
                    val width = bmp.width
                    val height = bmp.height
                    val maxFacesNum = 3
                    // Detection stops at maxFacesNum, so an image with five faces reports a count
                    // of 3.
                    val faceDetector = FaceDetector(width, height, maxFacesNum)
                    val faceArray = arrayOfNulls<FaceDetector.Face>(maxFacesNum)
                    val faceCount: Int = faceDetector.findFaces(bmp, faceArray)
                    Triple(key, url, faceCount)
                }
                .observeOn(schedulers.main)
                .doOnError { throwable ->
                    processDialog.onNext(false)
                    // After this handler runs, retry resubscribes to the subject so later
                    // checkFaceExist calls still work. The failed request is not replayed, since a
                    // PublishSubject keeps no past values.
                    throwable.message?.let {
                        _showErrorMessage.value = Event(it)
                    }
                }
                .retry()
                .subscribe({ result ->
                    processDialog.onNext(false)
                    _faceCheckResult.value = result
                }, { throwable ->
                    processDialog.onNext(false)
                    throwable.message?.let {
                        _showErrorMessage.value = Event(it)
                    }
                })
        disposables += locationUpdateSubject.observeOn(schedulers.main)
                .subscribe {
                    _locationData.value = it
                }
    }

    /**
     * key is passed through untouched so the caller can match faceCheckResult to its request.
     */
    fun checkFaceExist(key: Int, path: String) {
        faceCheckSubject.onNext(Pair(key, path))
    }

    fun requestCurrentLocation() {
        // Each call sets the same listener again and starts the manager; updates then arrive in
        // locationData and errors in showErrorMessage.
        locationManager.setLocationUpdateListener(locationListener)
        locationManager.start()
    }
}
