/*
 * Loads one message's detail for the detail screen, using three PublishSubjects wired up in init.
 * queryPage pushes either an error text or a message id. An id turns the loading flag on, goes
 * through messageRepo.getMessageDetail, and its result turns the flag off and is posted to
 * showListData. Request errors are passed into errorSubject, which also turns the flag off and
 * posts a one-shot Event for the toast. Every subscription is added to the disposables held by
 * RxViewModel.
 */
package me.nereo.smartcommunity.business.home.message.detail

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.text.TextUtils

import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

import me.nereo.smartcommunity.data.Message
import me.nereo.smartcommunity.data.repo.MessageRepo
import me.nereo.smartcommunity.utils.AppRxSchedulers
import me.nereo.smartcommunity.utils.Event
import me.nereo.smartcommunity.utils.RxViewModel
import me.nereo.smartcommunity.utils.plusAssign

class MessageDetailViewModel @Inject constructor(
    private val messageRepo: MessageRepo,
    val schedulers: AppRxSchedulers
) : RxViewModel() {
    private val errorSubject = PublishSubject.create<String>()
    private val processDialog = PublishSubject.create<Boolean>()
    private val pageChangeSubject = PublishSubject.create<String>()
    private val _showProcessDialog = MutableLiveData<Event<Boolean>>()
    private val _showErrorMessage = MutableLiveData<Event<String>>()
    private val _showListData = MutableLiveData<Message>()

    val showProcessDialog: LiveData<Event<Boolean>>
        get() = _showProcessDialog
    val showErrorMessage: LiveData<Event<String>>
        get() = _showErrorMessage
    val showListData: LiveData<Message>
        get() = _showListData

    init {
        // The flag always ends on the main scheduler because LiveData.value may only be set on the
        // main thread.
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
                // Hides the loading dialog first, so a failed request does not leave it showing.
                processDialog.onNext(false)
                _showErrorMessage.value = Event(it)
            }

        // With switchMap, an id that arrives while an earlier request is still running drops that
        // earlier request. Only the latest id's result reaches showListData.
        disposables += pageChangeSubject
            .observeOn(schedulers.compute)
            .doOnNext {
                processDialog.onNext(true)
            }
            .switchMap {
                messageRepo.getMessageDetail(it)
                    .compose(pipeApiErrorsTo(errorSubject))
                    .compose(neverError())
            }
            .observeOn(schedulers.main)
            .subscribe {
                processDialog.onNext(false)
                _showListData.value = it
            }
    }

    fun queryPage(messageId: String) {
        // For example, an empty id skips the repository entirely and emits the error text. That
        // also tells the loading dialog to hide, even though it was never shown.
        if (TextUtils.isEmpty(messageId)) {
            errorSubject.onNext("消息ID为空")
        } else {
            pageChangeSubject.onNext(messageId)
        }
    }
}
