/*
 * Holds UI state for the chat-pick screen as LiveData, and moves dialog, loading and error signals
 * from RxJava subjects onto the main thread. Three private PublishSubjects feed the pipelines set
 * up in init, and each pipeline wraps its value in Event before setting LiveData. An error also
 * pushes false into the process-dialog subject. Each subscription is added to the disposables that
 * come from RxViewModel.
 */
package me.nereo.smartcommunity.im.pick

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData

import com.hyphenate.chat.EMGroup

import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

import me.nereo.smartcommunity.data.repo.IMRepo
import me.nereo.smartcommunity.utils.AppRxSchedulers
import me.nereo.smartcommunity.utils.Event
import me.nereo.smartcommunity.utils.RxViewModel
import me.nereo.smartcommunity.utils.plusAssign

class ChatPickViewModel @Inject constructor(val schedulers: AppRxSchedulers,
                                            private val imRepo: IMRepo) : RxViewModel() {
    private val errorSubject = PublishSubject.create<String>()

    private val processDialog = PublishSubject.create<Boolean>()
    private val loading = PublishSubject.create<Boolean>()

    private var showAll = false

    /**
     * Each _name/name pair keeps the MutableLiveData private and gives observers a read-only
     * LiveData through a getter.
     */
    private val _showProcessDialog = MutableLiveData<Event<Boolean>>()
    val showProcessDialog: LiveData<Event<Boolean>> get() = _showProcessDialog

    private val _showLoading = MutableLiveData<Event<Boolean>>()
    val showLoading: LiveData<Event<Boolean>> get() = _showLoading

    private val _showErrorMessage = MutableLiveData<Event<String>>()
    val showErrorMessage: LiveData<Event<String>> get() = _showErrorMessage

    private val _listData = MutableLiveData<List<Any>>()
    val listData: LiveData<List<Any>> get() = _listData

    private val _groupInfo = MutableLiveData<EMGroup>()
    val groupInfo: LiveData<EMGroup> get() = _groupInfo

    private val _quitGroupEvent = MutableLiveData<Event<Boolean>>()
    val quitGroupEvent: LiveData<Event<Boolean>> get() = _quitGroupEvent

    private val _deleteGroupEvent = MutableLiveData<Event<Boolean>>()
    val deleteGroupEvent: LiveData<Event<Boolean>> get() = _deleteGroupEvent

    private val _inviteToGroupEvent = MutableLiveData<Event<Boolean>>()
    val inviteToGroupEvent: LiveData<Event<Boolean>> get() = _inviteToGroupEvent

    private val _removeFromGroupEvent = MutableLiveData<Event<Boolean>>()
    val removeFromGroupEvent: LiveData<Event<Boolean>> get() = _removeFromGroupEvent

    private val _changeGroupNameEvent = MutableLiveData<Event<Boolean>>()
    val changeGroupNameEvent: LiveData<Event<Boolean>> get() = _changeGroupNameEvent

    private val _changeGroupAnnouncementEvent = MutableLiveData<Event<Boolean>>()
    val changeGroupAnnouncementEvent: LiveData<Event<Boolean>> get() = _changeGroupAnnouncementEvent

    /**
     * Subjects can be fed from any thread. The final observeOn(schedulers.main) is what lets each
     * subscriber assign LiveData.value, which has to be set on the main thread.
     */
    init {
        disposables += processDialog.observeOn(schedulers.network)
                .observeOn(schedulers.main)
                .subscribe { _showProcessDialog.value = Event(it) }

        disposables += loading.observeOn(schedulers.network)
                .observeOn(schedulers.main)
                .subscribe { _showLoading.value = Event(it) }

        disposables += errorSubject.observeOn(schedulers.compute)
                .observeOn(schedulers.main)
                .subscribe {
                    // An error also emits false to the process-dialog subject, so the progress
                    // dialog is dismissed as the error message is shown.
                    processDialog.onNext(false)
                    _showErrorMessage.value = Event(it)
                }
    }
}
