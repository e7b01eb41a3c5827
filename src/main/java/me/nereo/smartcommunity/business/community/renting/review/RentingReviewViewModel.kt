/*
 * Drives a renting review screen: it loads one renting record by id and lets the user accept or
 * reject it. The public calls push into PublishSubjects, and the init block wires each subject to
 * a chain that shows the progress dialog, calls RentingRepo, hides the dialog and posts the result
 * to LiveData on the main thread. errorSubject is handed to the request chains, and its subscriber
 * hides the dialog and publishes the message.
 */
package me.nereo.smartcommunity.business.community.renting.review

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import me.nereo.smartcommunity.data.RentingInfo
import me.nereo.smartcommunity.data.repo.RentingRepo
import me.nereo.smartcommunity.utils.AppRxSchedulers
import me.nereo.smartcommunity.utils.Event
import me.nereo.smartcommunity.utils.RxViewModel
import me.nereo.smartcommunity.utils.plusAssign

class RentingReviewViewModel @Inject constructor(
        private val rentingRepo: RentingRepo,
        val schedulers: AppRxSchedulers
) : RxViewModel() {

    private val errorSubject = PublishSubject.create<String>()
    /**
     * Internal show/hide signal: both request chains emit true before calling the repo and false
     * after a result.
     */
    private val processDialog = PublishSubject.create<Boolean>()
    private val pageChangeSubject = PublishSubject.create<String>()
    /**
     * Carries (id, state), where state is 1 for accept and -1 for reject.
     */
    private val manageSubject = PublishSubject.create<Pair<String, Int>>()

    private val _showProcessDialog = MutableLiveData<Event<Boolean>>()
    private val _showErrorMessage = MutableLiveData<Event<String>>()
    private val _pageData = MutableLiveData<RentingInfo>()
    /**
     * First is the state that was sent (1 or -1), second the repo's result, so the view can tell
     * which action finished.
     */
    private val _manageResult = MutableLiveData<Pair<Int, String>>()

    val showProcessDialog: LiveData<Event<Boolean>>
        get() = _showProcessDialog
    val showErrorMessage: LiveData<Event<String>>
        get() = _showErrorMessage
    val pageData: LiveData<RentingInfo>
        get() = _pageData
    val manageResult: LiveData<Pair<Int, String>>
        get() = _manageResult

    fun initPage(gid: String) {
        pageChangeSubject.onNext(gid)
    }

    fun accept(id: String) {
        manageSubject.onNext(Pair(id, 1))
    }

    fun reject(id: String) {
        manageSubject.onNext(Pair(id, -1))
    }

    init {
        disposables += processDialog.observeOn(schedulers.network)
                .observeOn(schedulers.main)
                .subscribe {
                    // LiveData.setValue must run on the main thread, hence the observeOn(main)
                    // above.
                    _showProcessDialog.value = Event(it)
                }

        disposables += errorSubject.observeOn(schedulers.compute)
                .observeOn(schedulers.main)
                .subscribe {
                    // Hides the dialog on failure as well, so a failed request does not leave it
                    // showing.
                    processDialog.onNext(false)
                    _showErrorMessage.value = Event(it)
                }
        disposables += pageChangeSubject.observeOn(schedulers.compute)
                .doOnNext {
                    processDialog.onNext(true)
                }
                .switchMap {
                    // switchMap drops an earlier request's result once a newer gid arrives, so
                    // only the latest page is shown.
                    rentingRepo.getRentingInfo(it)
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
        disposables += manageSubject.observeOn(schedulers.compute)
                .doOnNext {
                    processDialog.onNext(true)
                }
                .switchMap { (id, state) ->
                    rentingRepo.manageLongRentingState(state, id)
                            .compose(pipeApiErrorsTo(errorSubject))
                            .compose(neverError())
                            .map {
                                // The order flips here: the repo takes (state, id), and the output
                                // is (state, result), e.g. reject("7") calls
                                // manageLongRentingState(-1, "7") and emits (-1, result).
                                Pair(state, it)
                            }
                }
                .doOnNext {
                    processDialog.onNext(false)
                }
                .observeOn(schedulers.main)
                .subscribe {
                    _manageResult.value = it
                }
    }
}
