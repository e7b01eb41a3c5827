/*
 * Loads the owner list for the selection screen and exposes it as LiveData, along with
 * loading-dialog and error events. Requests and errors enter through Rx subjects. The init block
 * connects each subject to a stream that switches to the main scheduler before setting its
 * LiveData. The screen calls initPage to start a load, and goes through this class to read or
 * store the last selected person and the account token.
 */
package me.nereo.smartcommunity.business.attendance

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.CopyOnWriteArrayList
import javax.inject.Inject
import me.nereo.smartcommunity.data.CurrentAccountType
import me.nereo.smartcommunity.data.Person
import me.nereo.smartcommunity.data.repo.CommunityRepo
import me.nereo.smartcommunity.setting.MyPreferences
import me.nereo.smartcommunity.utils.AppRxSchedulers
import me.nereo.smartcommunity.utils.Event
import me.nereo.smartcommunity.utils.RxViewModel
import me.nereo.smartcommunity.utils.plusAssign

class SelectOwnerToAttendanceViewModel @Inject constructor(
        val myPreferences: MyPreferences,
        private val communityRepo: CommunityRepo,
        val schedulers: AppRxSchedulers,
        val currentAccount: CurrentAccountType
) : RxViewModel() {
    companion object {
        private const val PAGE_SIZE = 100
    }

    private val pageSubject = PublishSubject.create<Int>()
    /**
     * This list is cleared on the compute scheduler and filled on the main scheduler, and the
     * copy-on-write list lets both threads use it.
     */
    private val dataList = CopyOnWriteArrayList<Person>()

    private val errorSubject = PublishSubject.create<String>()
    private val processDialog = PublishSubject.create<Boolean>()
    private val _showProcessDialog = MutableLiveData<Event<Boolean>>()

    private val _showErrorMessage = MutableLiveData<Event<String>>()
    private val _resultEvent = MutableLiveData<List<Person>>()

    val showProcessDialog: LiveData<Event<Boolean>>
        get() = _showProcessDialog
    val showErrorMessage: LiveData<Event<String>>
        get() = _showErrorMessage
    val showListData: LiveData<List<Person>> get() = _resultEvent


    init {
        disposables += processDialog.observeOn(schedulers.network)
                .observeOn(schedulers.main)
                .subscribe {
                    _showProcessDialog.value = Event(it)
                }
        // An error hides the loading dialog before its message is posted, so a failed load does
        // not leave the dialog showing.
        disposables += errorSubject.observeOn(schedulers.compute)
                .observeOn(schedulers.main)
                .subscribe {
                    processDialog.onNext(false)
                    _showErrorMessage.value = Event(it)
                }
        // Each page request clears the current list first. switchMap then drops any earlier
        // request still running, so only the newest response gets added. API errors are routed to
        // errorSubject instead of ending this stream.
        disposables += pageSubject.observeOn(schedulers.compute)
                .doOnNext {
                    dataList.clear()
                }.switchMap { pageIndex ->
                    communityRepo
                            .getOwnerInfoList(pageIndex, PAGE_SIZE)
                            .compose(pipeApiErrorsTo(errorSubject))
                            .compose(neverError())
                }.observeOn(schedulers.main)
                .doOnNext{
                    // The dialog is hidden on the main scheduler as soon as a result arrives,
                    // before it is added to the list.
                    processDialog.onNext(false)
                }
                .subscribe {
                    dataList.addAll(it)
                    // The same dataList instance is posted every time, so observers receive the
                    // one shared list rather than a copy.
                    _resultEvent.value = dataList
                }
    }
    fun getLastClick():Person?{
        // Returns the person saved by saveLastClick, or null when nothing has been saved.
        return myPreferences.lastClick
    }
    fun getToken():String{
        return currentAccount.user().token
    }
    fun saveLastClick(person: Person){
        myPreferences.saveLastClick(person)
    }

    fun initPage(){
        // Always asks for page 1, and this class has no call that requests a later page.
        pageSubject.onNext(1)
    }
}
