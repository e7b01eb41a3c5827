/*
 * Loads the owner's camera list and opens doors through CommunityRepo, driven by Rx subjects and
 * published to the UI as LiveData. query and openDoor only push into subjects; the pipelines built
 * in init do the work on background schedulers and switch to the main scheduler before setting
 * LiveData. Every pipeline also drives processDialog, so the progress dialog is shown when a
 * request starts and hidden on a result or an error.
 */
package me.nereo.smartcommunity.business.community.owner.manager

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.text.TextUtils
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import me.nereo.smartcommunity.data.CamInfo
import me.nereo.smartcommunity.data.repo.CommunityRepo
import me.nereo.smartcommunity.utils.AppRxSchedulers
import me.nereo.smartcommunity.utils.Event
import me.nereo.smartcommunity.utils.plusAssign
import me.nereo.smartcommunity.utils.RxViewModel

class OwnerDoorListViewModel @Inject constructor(
    private val communityRepo: CommunityRepo,
    val schedulers: AppRxSchedulers
) : RxViewModel() {

    private var currentPage = 1

    private val errorSubject = PublishSubject.create<String>()
    /**
     * Serialized because onNext is called from compute, disk and main threads, and a plain
     * PublishSubject does not accept concurrent onNext calls.
     */
    private val processDialog = PublishSubject.create<Boolean>().toSerialized()
    private val pageChangeSubject = PublishSubject.create<Boolean>()
    private val submitSubject = PublishSubject.create<CamInfo>()

    private val _showProcessDialog = MutableLiveData<Event<Boolean>>()
    private val _submitResult = MutableLiveData<Boolean>()
    private val _showErrorMessage = MutableLiveData<Event<String>>()
    private val _resultEvent = MutableLiveData<List<CamInfo>>()

    val showProcessDialog: LiveData<Event<Boolean>> get() {
        return _showProcessDialog
    }

    val submitResult: LiveData<Boolean> get() {
        return _submitResult
    }

    val showErrorMessage: LiveData<Event<String>> get() {
        return _showErrorMessage
    }

    val showListData: LiveData<List<CamInfo>> get() {
        return _resultEvent
    }

    /**
     * The subscriptions are collected in disposables, so the subjects have no effect once those
     * are disposed.
     */
    init {
        disposables += processDialog.observeOn(schedulers.network)
            .observeOn(schedulers.main)
            .subscribe {
                _showProcessDialog.value = Event(it)
            }

        // Errors routed here by pipeApiErrorsTo hide the progress dialog before the message is
        // shown, so a failed request does not leave the dialog open.
        disposables += errorSubject.observeOn(schedulers.compute)
            .observeOn(schedulers.main)
            .subscribe {
                processDialog.onNext(false)
                _showErrorMessage.value = Event(it)
            }

        // The query flag doubles as the dialog flag: query(true) shows progress, query(false)
        // loads silently; switchMap drops the result of a request still in flight when a newer
        // query arrives.
        disposables += pageChangeSubject.observeOn(schedulers.compute)
            .doOnNext {
                processDialog.onNext(it)
            }
            .switchMap {
                communityRepo.getCamListByOwner()
                    .compose(pipeApiErrorsTo(errorSubject))
                    .compose(neverError())
            }
            .observeOn(schedulers.main)
            .subscribe {
                // Sent for both query(true) and query(false), so a silent load still sends a hide
                // event.
                processDialog.onNext(false)
                _resultEvent.value = it
            }
        // Cameras without an id cannot be opened and are skipped
        disposables += submitSubject
            .observeOn(schedulers.disk)
            .filter { !TextUtils.isEmpty(it.camId) }
            .doOnNext {  processDialog.onNext(true) }
            .switchMap {
                // switchMap keeps only the latest request: tapping camera A and then camera B
                // before A answers delivers only B's result.
                communityRepo.openDoor(it.camId)
                    .compose(pipeApiErrorsTo(errorSubject))
                    .compose(neverError())

            }
            .observeOn(schedulers.main)
            .subscribe {
                processDialog.onNext(false)
                _submitResult.value = it
            }
    }

    /**
     * Passing true shows the progress dialog during loading.
     */
    fun query(force: Boolean) {
        pageChangeSubject.onNext(force)
    }

    /**
     * A CamInfo whose camId is null or empty is filtered out, so no dialog and no result follow.
     */
    fun openDoor(info: CamInfo) {
        submitSubject.onNext(info)
    }

    companion object {
        private const val PAGE_SIZE = 20
    }
}
