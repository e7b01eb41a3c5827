/*
 * Turns group-creation requests into EMGroup results for the UI through three Rx pipelines built
 * in init and held in disposables. createChatGroup pushes a Triple into createSubject, whose
 * pipeline shows the progress dialog, runs the blocking SDK call on the network scheduler and
 * posts the group to createGroupEvent on the main thread. Failures go into errorSubject, whose
 * subscriber hides the dialog and posts the message, so the dialog is cleared on both success and
 * failure.
 */
package me.nereo.smartcommunity.business.home.im

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData

import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMGroup
import com.hyphenate.chat.EMGroupManager
import com.hyphenate.chat.EMGroupOptions

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

import me.nereo.smartcommunity.utils.AppRxSchedulers
import me.nereo.smartcommunity.utils.Event
import me.nereo.smartcommunity.utils.RxViewModel
import me.nereo.smartcommunity.utils.plusAssign

class ImViewModel
@Inject
constructor(val schedulers: AppRxSchedulers)
    :RxViewModel() {

    private val errorSubject = PublishSubject.create<String>()
    private val processDialog = PublishSubject.create<Boolean>()
    private val createSubject = PublishSubject.create<Triple<Array<String>, String, String>>()
    // Read-only views of the private MutableLiveData fields below; only this class sets their
    // values, always on the main scheduler.
    val showProcessDialog: LiveData<Event<Boolean>> get() = _showProcessDialog
    val showErrorMessage: LiveData<Event<String>> get() = _showErrorMessage
    val createGroupEvent: LiveData<Event<EMGroup>> get() = _createGroupEvent

    private val _showProcessDialog = MutableLiveData<Event<Boolean>>()
    private val _showErrorMessage = MutableLiveData<Event<String>>()
    private val _createGroupEvent = MutableLiveData<Event<EMGroup>>()

    init {
        disposables += processDialog
                .observeOn(schedulers.network)
                .observeOn(schedulers.main)
                .subscribe { show ->
                    _showProcessDialog.value = Event(show)
                }
        disposables += errorSubject
                .observeOn(schedulers.compute)
                .observeOn(schedulers.main)
                .subscribe { message ->
                    processDialog.onNext(false)
                    _showErrorMessage.value = Event(message)
                }
        disposables += createSubject
                .observeOn(schedulers.compute)
                .doOnNext({
                    processDialog.onNext(true)
                })
                .switchMap {
                    // With switchMap, a new request arriving before the previous one finishes
                    // disposes the older inner observable, so only the latest group is delivered.
                    createChatGroupInternal(it.first, it.second, it.third)
                            .compose(pipeApiErrorsTo(errorSubject))
                            .compose(neverError())
                }
                .doOnNext({
                    // Runs only when a group is emitted; on failure the dialog is hidden by the
                    // errorSubject subscriber instead.
                    processDialog.onNext(false)
                })
                .observeOn(schedulers.main)
                .subscribe { group ->
                    _createGroupEvent.value = Event(group)
                }
    }

    // The group is always created under a fixed default name; the name argument is not used.
    private fun createChatGroupInternal(members:Array<String>, name:String, reason: String): Observable<EMGroup> {
        return Observable.create<EMGroup> {
            try {
                val groupOption = EMGroupOptions()
                // Allows at most 500 members, lets invitees join without confirming, and makes the
                // group private while still letting members invite others.
                groupOption.maxUsers = 500
                groupOption.inviteNeedConfirm = false
                groupOption.style = EMGroupManager.EMGroupStyle.EMGroupStylePrivateMemberCanInvite
                // Blocking SDK call with a null description; subscribeOn below moves it onto the
                // network scheduler.
                val group = EMClient.getInstance().groupManager().createGroup("新群聊", null, members, reason, groupOption)
                if (group != null) {
                    it.onNext(group)
                    it.onComplete()
                } else {
                    // A null result is turned into an error, so each subscription ends in either
                    // onNext plus onComplete or onError.
                    it.onError(IllegalStateException("创建群组异常"))
                }
            } catch (e: Exception) {
                it.onError(e)
            }
        }.subscribeOn(schedulers.network)
    }

    // Returns at once; the outcome arrives later through createGroupEvent or showErrorMessage.
    fun createChatGroup(members:Array<String>, name:String, reason: String) {
        createSubject.onNext(Triple(members, name, reason))
    }
}
