/*
 * Loads one visitor application's details for a screen and exposes them, a loading-dialog flag and
 * error messages as LiveData. A call to initPage pushes an id into a subject; that pipeline shows
 * the dialog, fetches the detail from the repository, hides the dialog and posts the result on the
 * main scheduler. API errors are diverted into the error subject, which hides the dialog and posts
 * a message instead. All subscriptions are added to disposables in init, so they exist before any
 * initPage call.
 */
package me.nereo.smartcommunity.business.community.visitor.detail

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData

import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.tencent.qq.QQ

import io.reactivex.functions.Consumer
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

import me.nereo.smartcommunity.data.Person
import me.nereo.smartcommunity.data.repo.CommunityRepo
import me.nereo.smartcommunity.utils.AppRxSchedulers
import me.nereo.smartcommunity.utils.Event
import me.nereo.smartcommunity.utils.plusAssign
import me.nereo.smartcommunity.utils.RxViewModel

class VisitorApplyDetailViewModel @Inject constructor(private val communityRepo: CommunityRepo,
                                                      val schedulers: AppRxSchedulers) : RxViewModel() {

    /**
     * These subjects are private, so values reach the view only through the LiveData fields below.
     */
    private val errorSubject = PublishSubject.create<String>()
    private val processDialog = PublishSubject.create<Boolean>()
    private val pageChangeSubject = PublishSubject.create<String>()

    /**
     * LiveData values are set only inside subscriptions that observe on the main scheduler,
     * because setting value directly must happen on the main thread.
     */
    private val _showProcessDialog = MutableLiveData<Event<Boolean>>()
    val showProcessDialog: LiveData<Event<Boolean>> get() = _showProcessDialog

    private val _showErrorMessage = MutableLiveData<Event<String>>()
    val showErrorMessage: LiveData<Event<String>>
        get() {
            return _showErrorMessage
        }

    private val _pageData = MutableLiveData<Person>()
    val pageData: LiveData<Person>
        get() {
            return _pageData
        }

    init {
        disposables += processDialog.observeOn(schedulers.network)
                .observeOn(schedulers.main)
                .subscribe(Consumer {
                    _showProcessDialog.value = Event(it)
                })

        disposables += errorSubject.observeOn(schedulers.compute)
                .observeOn(schedulers.main)
                .subscribe(Consumer {
                    // An error ends the current load, so the dialog is dismissed before the
                    // message is shown.
                    processDialog.onNext(false)
                    _showErrorMessage.value = Event(it)
                })

        disposables += pageChangeSubject.observeOn(schedulers.compute)
                .doOnNext({ processDialog.onNext(true) })
                .switchMap({
                    communityRepo.visitorsDetail(it)
                            .compose(RxViewModel.pipeApiErrorsTo(errorSubject))
                            .compose(RxViewModel.neverError())
                })
                .doOnNext({ processDialog.onNext(false) })
                .observeOn(schedulers.main)
                .subscribe(Consumer {
                    _pageData.value = it
                })
    }

    fun initPage(gid: String) {
        pageChangeSubject.onNext(gid)
    }

    /**
     * Shares only a local image file path through the QQ platform; all three listener callbacks
     * are empty, so success, failure or cancel is not reported back to this view model.
     */
    fun shareToQQ(imageFilePath: String) {
        val platform: Platform = ShareSDK.getPlatform(QQ.NAME)
        platform.setPlatformActionListener(object : PlatformActionListener {
            override fun onComplete(platform: Platform?, i: Int, hashMap: HashMap<String, Any>?) {
            }

            override fun onError(platform: Platform?, i: Int, throwable: Throwable?) {
            }

            override fun onCancel(platform: Platform?, i: Int) {
            }
        })

        val params = Platform.ShareParams()
        params.imagePath = imageFilePath
        platform.share(params)
    }
}
