/*
 * Exposes loading of one person's details and deletion of an owner record as LiveData for the UI.
 * delete and initPage only push values into PublishSubjects; the chains built in init do the
 * repository calls, toggle the progress dialog and write results to LiveData. Every chain hands
 * its values to the main scheduler before touching LiveData, since setting a LiveData value has to
 * happen on the main thread. All subscriptions go into disposables, so they last as long as this
 * ViewModel.
 */
package me.nereo.smartcommunity.business.community.owner.info

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData

import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

import me.nereo.smartcommunity.data.Person
import me.nereo.smartcommunity.data.repo.CommunityRepo
import me.nereo.smartcommunity.utils.AppRxSchedulers
import me.nereo.smartcommunity.utils.Event
import me.nereo.smartcommunity.utils.RxViewModel
import me.nereo.smartcommunity.utils.plusAssign

class OwnerInfoViewModel @Inject constructor(
    private val communityRepo: CommunityRepo,
    val schedulers: AppRxSchedulers
) : RxViewModel() {

    private val errorSubject = PublishSubject.create<String>()
    private val processDialog = PublishSubject.create<Boolean>()
    private val deleteSubject = PublishSubject.create<String>()
    private val pageChangeSubject = PublishSubject.create<Pair<String/*gid*/, Boolean /*force*/>>()

    private val _showProcessDialog = MutableLiveData<Event<Boolean>>()
    private val _showErrorMessage = MutableLiveData<Event<String>>()
    private val _pageData = MutableLiveData<Person>()
    private val _deleteResult = MutableLiveData<Event<String>>()

    val showProcessDialog: LiveData<Event<Boolean>>
        get() = _showProcessDialog

    val showErrorMessage: LiveData<Event<String>>
        get() = _showErrorMessage

    val deleteResult: LiveData<Event<String>>
        get() = _deleteResult

    val pageData: LiveData<Person>
        get() = _pageData

    init {
        // Only the last observeOn decides where the subscriber runs, so dialog events always
        // arrive on main, whatever thread called processDialog.onNext.
        disposables += processDialog.observeOn(schedulers.network).
                observeOn(schedulers.main)
                .subscribe { it ->
                    _showProcessDialog.value = Event(it)
                }

        // Errors passed to errorSubject by pipeApiErrorsTo end up here, so this is where the
        // dialog gets hidden after a failed request.
        disposables+= errorSubject.observeOn(schedulers.compute)
                .observeOn(schedulers.main)
                .subscribe{msg->
                    processDialog.onNext(false)
                    this._showErrorMessage.value = Event(msg)
                }

        // With switchMap, a new pid sent while a delete is still pending drops the earlier call,
        // so only the latest pid reaches deleteResult.
        disposables += deleteSubject.observeOn(schedulers.compute)
                .doOnNext { processDialog.onNext(true) }
                .switchMap { pid ->
                    communityRepo.deleteOwnerInfo(pid)
                            .compose(pipeApiErrorsTo(errorSubject))
                            .compose(neverError())
                            .map { pid }
                }.observeOn(schedulers.main)
                .doOnNext { processDialog.onNext(false) }
                .subscribe {
                    // The pid is reported back, not the repository's response, because of the map
                    // above.
                    _deleteResult.value = Event(it)
                }

        // Pair is (gid, force); force decides whether the dialog is shown, and initPage(gid,
        // false) sends false, so no dialog appears.
        disposables += pageChangeSubject.observeOn(schedulers.compute)
                .doOnNext { processDialog.onNext(it.second) }
                .switchMap {
                    communityRepo.visitorsDetail(it.first)
                            .compose(pipeApiErrorsTo(errorSubject))
                            .compose(neverError())
                }.doOnNext { processDialog.onNext(false) }
                .observeOn(schedulers.main)
                .subscribe {
                    _pageData.value = it
                }
    }

    fun delete(pid: String) {
        deleteSubject.onNext(pid)
    }

    fun initPage(gid: String, force: Boolean=true) {
        pageChangeSubject.onNext(gid to force)
    }
}
