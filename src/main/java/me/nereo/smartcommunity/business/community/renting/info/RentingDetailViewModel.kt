/*
 * Holds the state for a rental detail screen: it loads one rental record and runs the unrent and
 * relent actions on it. Each public method pushes its input into its own subject. A chain built in
 * init checks the input, shows the progress dialog, calls RentingRepo, hides the dialog and posts
 * the result to LiveData on the main scheduler. All chains share processDialog, and errorSubject
 * hides that dialog before it shows an error, so a request that fails without emitting still
 * clears it.
 */
package me.nereo.smartcommunity.business.community.renting.info

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData

import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

import me.nereo.smartcommunity.data.RentingInfo
import me.nereo.smartcommunity.data.repo.RentingRepo
import me.nereo.smartcommunity.utils.AppRxSchedulers
import me.nereo.smartcommunity.utils.Event
import me.nereo.smartcommunity.utils.RxViewModel
import me.nereo.smartcommunity.utils.plusAssign

class RentingDetailViewModel @Inject constructor(
        private val rentingRepo: RentingRepo,
        val schedulers: AppRxSchedulers
) : RxViewModel() {

    /**
     * Error messages are fed in here; its subscriber hides the progress dialog and then shows the
     * message.
     */
    private val errorSubject = PublishSubject.create<String>()
    /**
     * true shows the progress dialog and false hides it; the three request chains and the error
     * chain all write to it.
     */
    private val processDialog = PublishSubject.create<Boolean>()
    private val pageChangeSubject = PublishSubject.create<String>()
    private val unrentRoomSubject = PublishSubject.create<RentingInfo>()
    private val relentRoomSubject = PublishSubject.create<Triple<RentingInfo, String, String>>()



    /**
     * Wrapped in Event, as is _showErrorMessage below.
     */
    private val _showProcessDialog = MutableLiveData<Event<Boolean>>()

    val showProcessDialog :LiveData<Event<Boolean>> get() = _showProcessDialog

    private val _showErrorMessage = MutableLiveData<Event<String>>()

    val showErrorMessage :LiveData<Event<String>> get() = _showErrorMessage


    private val _pageData = MutableLiveData<RentingInfo>()
    val pageData: LiveData<RentingInfo> get() = _pageData


    /**
     * @param first 数据
     * @param second 操作类型（"unrent" / "relent"）
     */
    private val _pageChangeData = MutableLiveData<Pair<RentingInfo, String?>>()
    /**
     * Both the unrent and relent chains post here, tagged "unrent" or "relent", so observers
     * branch on the second value.
     */
    val pageChangeData: LiveData<Pair<RentingInfo, String?>> get() = _pageChangeData

    init {
        // Hops through the network scheduler and then to main, so the LiveData is always set on
        // the main scheduler.
        disposables += processDialog
                .observeOn(schedulers.network)
                .observeOn(schedulers.main)
                .subscribe { _showProcessDialog.value = Event(it) }

        disposables += errorSubject
                .observeOn(schedulers.compute)
                .observeOn(schedulers.main)
                .subscribe {
                    // The dialog is hidden here because a chain that hits an error may never reach
                    // its own doOnNext(false).
                    processDialog.onNext(false)
                    _showErrorMessage.value =  Event(it)
                }

        // switchMap drops the result of an earlier load when a new gid arrives, so only the latest
        // page is posted.
        disposables += pageChangeSubject
                .observeOn(schedulers.compute)
                .doOnNext { processDialog.onNext(true) }
                .switchMap { gid ->
                    rentingRepo.getRentingInfo(gid)
                            .compose(RxViewModel.pipeApiErrorsTo(errorSubject))
                            .compose(RxViewModel.neverError())
                }
                .doOnNext { processDialog.onNext(false) }
                .observeOn(schedulers.main)
                .subscribe {
                    _pageData.value = it
                }

        // Only a record with state 1 and rentState "1" passes; any other input is silently
        // ignored, with no dialog and no error.
        disposables += unrentRoomSubject
                .observeOn(schedulers.compute)
                .filter { return@filter it.state==1&&"1" == it.rentState }
                .doOnNext { processDialog.onNext(true) }
                .switchMap {
                    // zipWith keeps the submitted RentingInfo and discards the unrent result, so
                    // the next step can reload by its id.
                    Observable.just(it)
                            .zipWith(rentingRepo.unrentRoom(it)
                                    .compose(RxViewModel.pipeApiErrorsTo(errorSubject))
                                    .compose(RxViewModel.neverError()),
                                    BiFunction { t1, _ ->
                                        t1
                                    })
                }
                .flatMap {
                    // The record is fetched again after the unrent call, so the page receives the
                    // server's current state.
                    rentingRepo.getRentingInfo(it.id)
                            .compose(RxViewModel.pipeApiErrorsTo(errorSubject))
                            .compose(RxViewModel.neverError())
                }
                .doOnNext { processDialog.onNext(false) }
                .observeOn(schedulers.main)
                .subscribe {
                    _pageChangeData.value = Pair(it,"unrent")
                }

        /**
         * 重新出租
         */
        disposables += relentRoomSubject
                .observeOn(schedulers.compute)
                .filter {
                    // Both times must match four digits, hyphen, two digits, hyphen, two digits,
                    // and the record must have state 1; failing input is dropped without feedback.
                    return@filter (it.first!=null&&it.second!=null&&it.third!=null&&it.first.state==1
                            &&"[\\d]{4}-[\\d]{2}-[\\d]{2}".toRegex().matches(it.second)
                            &&"[\\d]{4}-[\\d]{2}-[\\d]{2}".toRegex().matches(it.third))
                }
                .doOnNext { processDialog.onNext(true) }
                .switchMap {
                    // switchMap drops the result of an earlier relent that is still running.
                    rentingRepo.relentRoom(it.first,it.second,it.third)
                            .compose(RxViewModel.pipeApiErrorsTo(errorSubject))
                            .compose(RxViewModel.neverError())
                }
                .doOnNext { processDialog.onNext(false) }
                .filter {
                    // A result with a null or empty id is dropped after the dialog has already
                    // been hidden, so nothing is posted.
                    return@filter !it.id.isNullOrEmpty()
                }
                .observeOn(schedulers.main)
                .subscribe {
                    _pageChangeData.value = Pair<RentingInfo, String?>(it,"relent")
                }
    }

    fun initPage(gid:String){
        pageChangeSubject.onNext(gid)
    }

    fun unrent(info: RentingInfo){
        unrentRoomSubject.onNext(info)
    }

    /**
     * startTime and endTime are strings in the hyphenated digit format that the relent filter
     * checks.
     */
    fun relent(info: RentingInfo,startTime:String,endTime:String){
        relentRoomSubject.onNext(Triple(info, startTime, endTime))
    }
}
