/*
 * Backs a user profile screen: loads a user's IM profile, deletes a friend, and accepts or
 * declines a friend invite, publishing each result as LiveData. Each public method only pushes its
 * argument into a PublishSubject, and all subscriptions are set up in init and added to
 * disposables. Every request shows the progress dialog through processDialog when it starts and
 * hides it when a result arrives. The error path also hides it. Because each request chain uses
 * switchMap, a newer request of the same kind replaces one still pending.
 */
package me.nereo.smartcommunity.im.user

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import com.hyphenate.easeui.domain.EaseUser
import com.hyphenate.easeui.utils.EaseCommonUtils
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import me.nereo.smartcommunity.MyApplication
import me.nereo.smartcommunity.data.api.ImUserInfoEnvelope
import me.nereo.smartcommunity.data.repo.IMRepo
import me.nereo.smartcommunity.im.demo.DemoHelper
import me.nereo.smartcommunity.im.demo.db.InviteMessgeDao
import me.nereo.smartcommunity.utils.AppRxSchedulers
import me.nereo.smartcommunity.utils.Event
import me.nereo.smartcommunity.utils.RxViewModel
import me.nereo.smartcommunity.utils.plusAssign

class UserProfileViewModel @Inject constructor(
        val schedulers: AppRxSchedulers,
        application: MyApplication,
        private val imRepo: IMRepo
) : RxViewModel() {

    /**
     * Collects error messages from the request chains and from deleteFriend; each message also
     * hides the progress dialog.
     */
    private val errorSubject: PublishSubject<String> = PublishSubject.create()
    /**
     * Shared by all three request chains: true shows the progress dialog, false hides it.
     */
    private val processDialog: PublishSubject<Boolean> = PublishSubject.create()

    private val fetchSubject: PublishSubject<String> = PublishSubject.create()
    private val deleteSubject: PublishSubject<String> = PublishSubject.create()
    /**
     * Holds the phone and whether the invite is accepted (true) or declined (false).
     */
    private val acceptSubject: PublishSubject<Pair<String, Boolean>> = PublishSubject.create()

    private val _showProcessDialog: MutableLiveData<Event<Boolean>> = MutableLiveData()
    val showProcessDialog: LiveData<Event<Boolean>>
        get() = _showProcessDialog

    private val _showErrorMessage: MutableLiveData<Event<String>> = MutableLiveData()
    val showErrorMessage: LiveData<Event<String>>
        get() = _showErrorMessage

    /**
     * Holds the loaded profile paired with whether that phone is already in the local contact
     * list.
     */
    private val _pageData: MutableLiveData<Pair<ImUserInfoEnvelope, Boolean>> = MutableLiveData()
    val pageData: LiveData<Pair<ImUserInfoEnvelope, Boolean>>
        get() = _pageData

    private val _deleteFriendEvent: MutableLiveData<Event<Boolean>> = MutableLiveData()
    val deleteFriendEvent: LiveData<Event<Boolean>>
        get() = _deleteFriendEvent


    /**
     * The first value is the accept flag that was sent, and the second is the repository's result.
     */
    private val _acceptEvent: MutableLiveData<Event<Pair<Boolean, Boolean>>> = MutableLiveData()
    val acceptEvent: LiveData<Event<Pair<Boolean, Boolean>>>
        get() = _acceptEvent

    private val mInviteMessgeDao = InviteMessgeDao(application)

    init {
        // serialize() is needed because onNext is called from compute-thread chains and from the
        // main thread. Values are finally delivered on main so LiveData.value can be set.
        disposables += processDialog
                .serialize()
                .observeOn(schedulers.network)
                .observeOn(schedulers.main)
                .subscribe {
                    _showProcessDialog.value = Event(it)
                }

        disposables += errorSubject
                .observeOn(schedulers.compute)
                .observeOn(schedulers.main)
                .subscribe {
                    // An error ends the pending request's visible state, so the dialog is hidden
                    // before the message is shown.
                    processDialog.onNext(false)
                    _showErrorMessage.value = Event(it)
                }

        disposables += fetchSubject
                .observeOn(schedulers.compute)
                .doOnNext {
                    processDialog.onNext(true)
                }
                .switchMap {
                    // Before the result moves on, the profile is written into the DemoHelper cache
                    // under the phone number, so the cache already holds it when pageData updates.
                    imRepo.getImUserInfo(it)
                            .doOnNext { response ->
                                //写入数据到本地
                                val nickName = if (!response.nickname.isNullOrEmpty()) {
                                    // The display name falls back from nickname to realName to
                                    // phone. For example, an empty nickname and realName "Li"
                                    // gives "Li".
                                    response.nickname
                                } else if (!response.realName.isNullOrEmpty()) {
                                    response.realName
                                } else {
                                    response.phone
                                }

                                val easeUser = EaseUser(response.phone)
                                if(response.avatar != null){
                                    if(response.avatar.startsWith("http://") || response.avatar.startsWith("https://")){
                                        easeUser.avatar = response.avatar
                                    } else {
                                        easeUser.avatar = "http://" + response.avatar
                                    }
                                }
                                easeUser.nickname = nickName
                                EaseCommonUtils.setUserInitialLetter(easeUser)

                                //写入缓存
                                DemoHelper.getInstance().insertCacheData(response.phone, easeUser)
                            }
                            .compose<ImUserInfoEnvelope>(pipeApiErrorsTo(errorSubject))
                            .compose(neverError())
                }
                .map {
                    // Friend status is read from DemoHelper's contact list after the cache write,
                    // keyed by the profile's phone.
                    val isFriend = DemoHelper.getInstance().contactList.containsKey(it.phone)
                    Pair(it, isFriend)
                }
                .doOnNext {
                    // The dialog is hidden here only when a value arrives. A failure hides it
                    // through errorSubject instead.
                    processDialog.onNext(false)
                }
                .observeOn(schedulers.main)
                .subscribe {
                    _pageData.value = it
                }


        // Follows the same show-dialog, request, hide-dialog order as the fetch chain, then sends
        // the Boolean result to deleteFriendEvent.
        disposables += deleteSubject
                .observeOn(schedulers.compute)
                .doOnNext {
                    processDialog.onNext(true)
                }
                .switchMap {
                    imRepo.deleteFriend(it)
                            .compose<Boolean>(pipeApiErrorsTo(errorSubject))
                            .compose(neverError<Boolean>())
                }
                .doOnNext {
                    processDialog.onNext(false)
                }
                .observeOn(schedulers.main)
                .subscribe {
                    _deleteFriendEvent.value = Event(it)
                }


        disposables += acceptSubject
                .observeOn(schedulers.compute)
                .doOnNext {
                    processDialog.onNext(true)
                }
                .switchMap {
                    // The result is paired with the original accept flag, so the observer knows
                    // whether the outcome was for accepting or declining.
                    imRepo.acceptFriendInvite(it.first, it.second)
                            .compose<Boolean>(pipeApiErrorsTo(errorSubject))
                            .compose(neverError<Boolean>())
                            .map { result ->
                                Pair(it.second, result)
                            }
                }
                .doOnNext {
                    processDialog.onNext(false)
                }
                .observeOn(schedulers.main)
                .subscribe {
                    _acceptEvent.value = Event(it)
                }


    }


    /**
     * Starts a profile load; results come back on pageData.
     */
    fun fetchUserInfo(phone: String) {
        fetchSubject.onNext(phone)
    }

    /**
     * A null phone never reaches deleteSubject. It goes straight to errorSubject, which also hides
     * the dialog.
     */
    fun deleteFriend(phone: String?) {
        if (phone == null) {
            errorSubject.onNext("用户ID异常")
        } else {
            deleteSubject.onNext(phone)
        }
    }


    /**
     * Results come back on acceptEvent as (accept, result).
     */
    fun acceptInvite(phone: String, accept: Boolean) {
        acceptSubject.onNext(Pair(phone, accept))
    }

}
