/*
 * Drives the visitor review screen, which loads a visitor's details by id and lets the user accept
 * or reject them. initPage, accept and reject only push values into PublishSubjects. The chains
 * wired up in init do the work: each one shows the progress flag, calls the repository and hides
 * the flag again, and API failures are routed into errorSubject. Results reach the view through
 * LiveData set on the main scheduler, and every subscription is added to the inherited
 * disposables.
 */
package me.nereo.smartcommunity.business.community.visitor.review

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

class VisitorReviewViewModel @Inject constructor(
      private val communityRepo: CommunityRepo,
      val schedulers: AppRxSchedulers) : RxViewModel() {

    private val errorSubject = PublishSubject.create<String>()
    private val processDialog = PublishSubject.create<Boolean>()
    private val pageChangeSubject = PublishSubject.create<String>()
    private val manageSubject = PublishSubject.create<Pair<String, Int>>()

    private val _showProcessDialog = MutableLiveData<Event<Boolean>>()
    private val _showErrorMessage = MutableLiveData<Event<String>>()
    private val _pageData = MutableLiveData<Person>()
    private val _manageResult = MutableLiveData<Event<Pair<Int, String>>>()

    val showProcessDialog: LiveData<Event<Boolean>>
        get() = _showProcessDialog

    val showErrorMessage: LiveData<Event<String>>
        get() = _showErrorMessage

    val pageData: LiveData<Person>
        get() = _pageData

    val manageResult: LiveData<Event<Pair<Int, String>>>
        get() = _manageResult

    init {
        // The dialog flag always ends on the main scheduler, so the chains below may emit it from
        // any thread; setValue on LiveData must run on the main thread.
        disposables += processDialog
                .observeOn(schedulers.network)
                .observeOn(schedulers.main).subscribe { b -> _showProcessDialog.setValue(Event(b)) }

        disposables += errorSubject
                .observeOn(schedulers.compute)
                .observeOn(schedulers.main).subscribe { s ->
                    processDialog.onNext(false)
                    _showErrorMessage.setValue(Event(s))
                }

        disposables += pageChangeSubject
                .observeOn(schedulers.compute)
                .doOnNext { processDialog.onNext(true) }
                .switchMap { id ->
                    communityRepo.visitorsDetail(id)
                            .compose(pipeApiErrorsTo(errorSubject))
                            .compose(neverError())
                }
                .doOnNext { processDialog.onNext(false) }
                .observeOn(schedulers.main).subscribe { person -> _pageData.setValue(person) }

        disposables += manageSubject
                .observeOn(schedulers.compute)
                .doOnNext { processDialog.onNext(true) }
                .switchMap { idStatePair ->
                    communityRepo.updateOwnerManageState(idStatePair.first, idStatePair.second)
                            .compose(pipeApiErrorsTo(errorSubject))
                            .compose(neverError())
                            .map{msg -> Pair(idStatePair.second, msg)}
                }
                .doOnNext { processDialog.onNext(false) }
                .observeOn(schedulers.main)
                .subscribe { pair -> _manageResult.setValue(Event(pair)) }
    }

    fun initPage(gid: String) {
        pageChangeSubject.onNext(gid)
    }

    fun accept(id: String) {
        // 1 marks acceptance, and reject sends -1 down the same path.
        manageSubject.onNext(Pair(id, 1))
    }

    fun reject(id: String) {
        manageSubject.onNext(Pair(id, -1))
    }
}
