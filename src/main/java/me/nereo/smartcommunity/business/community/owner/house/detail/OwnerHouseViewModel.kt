/*
 * Loads and deletes one house through CommunityRepo and exposes progress, errors, the loaded
 * record and delete outcomes as LiveData. The public calls push into PublishSubjects, and the
 * pipelines built in init do the work on the compute scheduler, call the repo and switch to main
 * before writing LiveData. All pipelines share processDialog: loads and deletes send true before
 * the request and false after it, and the error pipeline sends false before posting its message.
 */
package me.nereo.smartcommunity.business.community.owner.house.detail

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData

import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

import me.nereo.smartcommunity.data.House
import me.nereo.smartcommunity.data.repo.CommunityRepo
import me.nereo.smartcommunity.utils.AppRxSchedulers
import me.nereo.smartcommunity.utils.Event
import me.nereo.smartcommunity.utils.RxViewModel
import me.nereo.smartcommunity.utils.plusAssign

class OwnerHouseViewModel @Inject constructor(
        private val communityRepo: CommunityRepo,
        val schedulers: AppRxSchedulers
) : RxViewModel() {

    /**
     * PublishSubjects replay nothing, so the subscriptions made in init must exist before initPage
     * or delete emit.
     */
    private val errorSubject = PublishSubject.create<String>()
    private val processDialog = PublishSubject.create<Boolean>()
    private val pageChangeSubject = PublishSubject.create<String>()
    private val deleteSubject = PublishSubject.create<House>()


    private val _showProcessDialog = MutableLiveData<Event<Boolean>>()
    private val _showErrorMessage = MutableLiveData<Event<String>>()
    private val _pageData = MutableLiveData<House>()
    private val _deleteResult = MutableLiveData<Event<House>>()


    val showProcessDialog: LiveData<Event<Boolean>>
        get() = _showProcessDialog
    val showErrorMessage: LiveData<Event<String>>
        get() = _showErrorMessage
    val pageData: LiveData<House>
        get() = _pageData

    val deleteResult : LiveData<Event<House>>
        get() = _deleteResult

    init {


        // processDialog is fed from compute and main threads, so it switches to main before
        // setting LiveData.value, which must run on the main thread.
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
                    // The dialog is hidden first, so a failed request does not leave it spinning.
                    processDialog.onNext(false)
                    _showErrorMessage.value = Event(it)
                }

        disposables += pageChangeSubject
                .observeOn(schedulers.compute)
                .doOnNext {
                    processDialog.onNext(true)
                }
                .switchMap {
                    communityRepo
                            .getHouseDetail(it)
                            .compose(pipeApiErrorsTo(errorSubject))
                            .compose(neverError())
                }
                .doOnNext {
                    processDialog.onNext(false)
                }
                .observeOn(schedulers.main)
                .subscribe {
                    _pageData.value = it
                }

        disposables += deleteSubject
                .observeOn(schedulers.compute)
                .doOnNext {
                    processDialog.onNext(true)
                }
                .switchMap { person ->
                    communityRepo.deleteHouse(person.id)
                            .compose(pipeApiErrorsTo(errorSubject))
                            .compose(neverError())
                            .map {
                                person
                            }
                }
                .observeOn(schedulers.main)
                .doOnNext {
                    processDialog.onNext(false)
                }
                .subscribe {
                    _deleteResult.value = Event(it)
                }
    }

    /**
     * Every call triggers a new fetch, even for the same id.
     */
    fun initPage(gid: String) {
        pageChangeSubject.onNext(gid)
    }

    fun delete(person: House) {
        deleteSubject.onNext(person)
    }
}
