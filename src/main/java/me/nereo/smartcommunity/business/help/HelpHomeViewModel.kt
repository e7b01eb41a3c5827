/*
 * Loads the telephone book, a paged fault list and the user community list, and uploads fault
 * forms, each through its own RxJava pipeline. Public methods only push a value into a
 * PublishSubject. The pipelines built in init fetch from CommunityRepo, move to the main scheduler
 * and write to private MutableLiveData, which is exposed as read-only LiveData. A shared
 * processDialog subject drives the progress-dialog event. Every request is composed with
 * pipeApiErrorsTo(errorSubject), and the errorSubject subscriber hides the dialog and posts the
 * message. All six subscriptions are added to disposables during construction.
 */
package me.nereo.smartcommunity.business.help

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData

import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

import me.nereo.smartcommunity.data.AddFaultForm
import me.nereo.smartcommunity.data.FaultInfo
import me.nereo.smartcommunity.data.TelephoneBook
import me.nereo.smartcommunity.data.UserCommunity
import me.nereo.smartcommunity.data.repo.CommunityRepo
import me.nereo.smartcommunity.utils.AppRxSchedulers
import me.nereo.smartcommunity.utils.Event
import me.nereo.smartcommunity.utils.plusAssign
import me.nereo.smartcommunity.utils.RxViewModel

/**
 *  帮助信息ViewModel
 */

class HelpHomeViewModel @Inject constructor(
        private val communityRepo: CommunityRepo,
        val schedulers: AppRxSchedulers) : RxViewModel() {
    companion object {
        /**
         * Used both as the fault page length and as the test for more data: only a list of exactly
         * 20 counts as full, so 20 items gives true and 13 gives false.
         */
        private const val PAGE_SIZE = 20
    }
    /**
     * Holds the last fault page number. queryFirstPage resets it to 1, and otherwise it changes
     * only when a page's result arrives.
     */
    private var currentPage = 1
    private val errorSubject : PublishSubject<String> = PublishSubject.create()
    private val processDialog : PublishSubject<Boolean> = PublishSubject.create()
    private val pageChangeSubject : PublishSubject<Int> = PublishSubject.create()
    private val faultListSubject : PublishSubject<Int> = PublishSubject.create()
    private val addressListSubject : PublishSubject<Int> = PublishSubject.create()
    private val submitSubject : PublishSubject<AddFaultForm> = PublishSubject.create()

    private val _showProcessDialog = MutableLiveData<Event<Boolean>>()
    val showProcessDialog : LiveData<Event<Boolean>>
    get() = _showProcessDialog

    private val _submitResult = MutableLiveData<Event<Boolean>>()
    val submitResult : LiveData<Event<Boolean>>
    get() = _submitResult

    private val _showErrorMessage = MutableLiveData<Event<String>>()
    val showErrorMessage : LiveData<Event<String>>
    get() = _showErrorMessage

    private val _resultEvent = MutableLiveData<Pair<List<TelephoneBook>, Boolean>>()
    val showListData : LiveData<Pair<List<TelephoneBook>, Boolean>>
    get() = _resultEvent

    private val _resultFaultEvent = MutableLiveData<Triple<Boolean, List<FaultInfo>, Boolean>>()
    val showFaultListData : LiveData<Triple<Boolean, List<FaultInfo>, Boolean>>
    get() = _resultFaultEvent

    private val _resultAddressEvent = MutableLiveData<List<UserCommunity>>()
    val showAddressListData : LiveData<List<UserCommunity>>
    get() = _resultAddressEvent

    init{
        init()
    }

    private fun init(){
        // Each show or hide flag is delivered as an Event on the main thread, where LiveData.value
        // must be set.
        disposables += processDialog.observeOn(schedulers.network)
                .observeOn(schedulers.main)
                .subscribe({ show ->
                    _showProcessDialog.value = Event(show)
                })

        disposables += errorSubject.observeOn(schedulers.compute)
                .observeOn(schedulers.main)
                .subscribe({ t: String ->
                    processDialog.onNext(false)
                    _showErrorMessage.value = Event(t)
                })

        // Each value above 0 shows the dialog and starts a telephone book request, and switchMap
        // drops the result of any request still running when a newer one starts. The emitted
        // number is not passed to the repository.
        disposables += pageChangeSubject.observeOn(schedulers.compute)
                .filter { it > 0 }
                .doOnNext {
                    processDialog.onNext(true)
                }
                .switchMap {
                    communityRepo.getTelephoneBookList()
                            .compose(RxViewModel.pipeApiErrorsTo(errorSubject))
                            .compose(RxViewModel.neverError<List<TelephoneBook>>())
                }
                .observeOn(schedulers.main)
                .subscribe({ list: List<TelephoneBook> ->
                    processDialog.onNext(false)
                    _resultEvent.value = Pair(list,  list.size == PAGE_SIZE)
                })


        // This load shows no dialog of its own; queryFirstPage(true) turns the dialog on.
        // currentPage is set inside the inner stream, so it moves only when that page is
        // delivered.
        disposables += faultListSubject.observeOn(schedulers.compute)
                .filter { it > 0 }
                .switchMap { page ->
                    communityRepo.getFaultList(page, PAGE_SIZE)
                            .compose(RxViewModel.pipeApiErrorsTo(errorSubject))
                            .compose(RxViewModel.neverError<List<FaultInfo>>())
                            .doOnNext { currentPage = page }
                }
                .doOnNext {
                    // After the dialog is hidden, the subscriber posts (is first page, items, is
                    // full page). For example, a 20-item page 2 gives (false, list, true).
                    processDialog.onNext(false)
                }
                .observeOn(schedulers.main)
                .subscribe({ list: List<FaultInfo> ->
                    _resultFaultEvent.value = Triple(currentPage == 1, list,  list.size == PAGE_SIZE)
                })
        // Wraps a user community list request in the progress dialog. The emitted value only has
        // to be above 0 to pass.
        disposables += addressListSubject.observeOn(schedulers.compute)
                .filter { it > 0 }
                .doOnNext {
                    processDialog.onNext(true)
                }
                .switchMap {
                    communityRepo.getUserCommunityList()
                            .compose(RxViewModel.pipeApiErrorsTo(errorSubject))
                            .compose(RxViewModel.neverError<List<UserCommunity>>())
                }
                .doOnNext {
                    processDialog.onNext(false)
                }
                .observeOn(schedulers.main)
                .subscribe({ list: List<UserCommunity> ->
                    _resultAddressEvent.value = list
                })

        // Each form shows the dialog and is uploaded on the disk scheduler. A newer form replaces
        // a pending upload through switchMap, and the Boolean outcome is posted once the dialog is
        // hidden.
        disposables += submitSubject.observeOn(schedulers.disk)
                .doOnNext {
                    processDialog.onNext(true)
                }
                .switchMap({
                    communityRepo.uploadFaultMsg(it)
                            .compose(RxViewModel.pipeApiErrorsTo(errorSubject))
                            .compose(RxViewModel.neverError<Boolean>())
                })
                .observeOn(schedulers.main)
                .subscribe { success->
                    processDialog.onNext(false)
                    _submitResult.value = Event(success)
                }
    }

    /**
     * Emits 1 so that it passes the positive filter. A repeat call restarts the telephone book
     * load.
     */
    fun query(){
        pageChangeSubject.onNext(1)
    }

    /**
     * Passing force shows the dialog first; without it the list reloads with no dialog.
     * currentPage is reset before the emit so that the result is flagged as the first page.
     */
    fun queryFirstPage(force:Boolean = false){
        if(force){
            processDialog.onNext(true)
        }
        currentPage = 1
        faultListSubject.onNext(currentPage)
    }

    fun queryNextPage(){
        // After page 1 this requests page 2. currentPage is raised only when that page arrives,
        // so a failed page is asked for again.
        faultListSubject.onNext(currentPage + 1)
    }

    /**
     * Emits 1 to pass the positive filter and start the community list load.
     */
    fun getAddressList(){
        addressListSubject.onNext(1)
    }

    /**
     * Hands the form to the upload pipeline, and the outcome arrives through submitResult.
     */
    fun submitForm(form: AddFaultForm){
        submitSubject.onNext(form)
    }
}
