/*
 * Turns the activity's calls into Rx streams and publishes the outcomes as LiveData. initPage and
 * delete push into PublishSubjects. init wires each subject to the repository through switchMap,
 * routes API errors to errorSubject and switches to the main scheduler before setting LiveData.
 * The progress flag goes true before each request and false after a result or an error. All
 * subscriptions are added to disposables.
 */
package me.nereo.smartcommunity.business.community.owner.car.detail

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData

import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

import me.nereo.smartcommunity.data.Car
import me.nereo.smartcommunity.data.repo.CommunityRepo
import me.nereo.smartcommunity.utils.AppRxSchedulers
import me.nereo.smartcommunity.utils.Event
import me.nereo.smartcommunity.utils.RxViewModel
import me.nereo.smartcommunity.utils.plusAssign

class OwnerCarViewModel @Inject constructor(
        private val communityRepo: CommunityRepo,
        val schedulers: AppRxSchedulers
) : RxViewModel() {

    /**
     * Passed to pipeApiErrorsTo in both request chains; each message also turns the progress flag
     * off.
     */
    private val errorSubject = PublishSubject.create<String>()
    private val processDialog = PublishSubject.create<Boolean>()
    private val pageChangeSubject = PublishSubject.create<String>()
    private val deleteSubject = PublishSubject.create<Car>()


    private val _showProcessDialog = MutableLiveData<Event<Boolean>>()
    private val _showErrorMessage = MutableLiveData<Event<String>>()

    private val _deleteResult = MutableLiveData<Event<Car>>()

    /**
     * Not wrapped in Event, so it keeps the last loaded car for any new observer.
     */
    private val _pageData = MutableLiveData<Car>()


    val showProcessDialog: LiveData<Event<Boolean>> = _showProcessDialog
    val showErrorMessage: LiveData<Event<String>> = _showErrorMessage

    val deleteResult: LiveData<Event<Car>> = _deleteResult

    val pageData: LiveData<Car> = _pageData


    init {
        disposables += processDialog.observeOn(schedulers.network)
                .observeOn(schedulers.main)
                .subscribe { _showProcessDialog.value = Event(it) }
        disposables += errorSubject.observeOn(schedulers.compute)
                .observeOn(schedulers.main)
                .subscribe { msg ->
                    processDialog.onNext(false)
                    _showErrorMessage.value = Event(msg)
                }

        // If initPage is called twice in quick succession, switchMap drops the first id's request,
        // and only the second car reaches pageData. On failure the progress flag is turned off by
        // the errorSubject chain, not here.
        disposables += pageChangeSubject
                .observeOn(schedulers.compute)
                .doOnNext { processDialog.onNext(true) }
                .switchMap { id ->
                    communityRepo.getCarDetail(id)
                            .compose(pipeApiErrorsTo(errorSubject))
                            .compose(neverError())
                }
                .doOnNext { processDialog.onNext(false) }
                .observeOn(schedulers.main)
                .subscribe { data ->
                    _pageData.value = data
                }

        // The car is mapped back after deleteCar, so deleteResult carries the same object whose id
        // the activity returns.
        disposables += deleteSubject
                .observeOn(schedulers.compute)
                .doOnNext { processDialog.onNext(true) }
                .switchMap { person ->
                    communityRepo.deleteCar(person.id)
                            .compose(pipeApiErrorsTo(errorSubject))
                            .compose(neverError())
                            .map { person }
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
     * Each call starts a new load and drops any load still running.
     */
    fun initPage(gid: String) {
        pageChangeSubject.onNext(gid)
    }

    fun delete(person: Car) {
        deleteSubject.onNext(person)
    }

}
