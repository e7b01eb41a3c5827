/*
 * Loads pages of houses from RentingRepo and changes a house's rent type and state. Public methods
 * only push values into PublishSubjects. The pipelines set up in init make the repo calls off the
 * main thread and post results, progress-dialog flags and error messages to LiveData on the main
 * thread. API errors go to errorSubject, whose handler also hides the dialog. currentPage is
 * shared by the page pipeline, queryFirstPage and queryNextPage.
 */
package me.nereo.smartcommunity.business.community.renting.home.update

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData

import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

import me.nereo.smartcommunity.data.LandlordInfo
import me.nereo.smartcommunity.data.repo.RentingRepo
import me.nereo.smartcommunity.utils.AppRxSchedulers
import me.nereo.smartcommunity.utils.Event
import me.nereo.smartcommunity.utils.RxViewModel
import me.nereo.smartcommunity.utils.plusAssign

class UpdateRentingViewModel @Inject constructor(
        private val rentingRepo: RentingRepo,
        schedulers: AppRxSchedulers
) : RxViewModel() {

    companion object {
        /**
         * Also decides whether more pages exist: a full page of 50 means another may follow.
         */
        private const val PAGE_SIZE = 50
    }

    private val errorSubject: PublishSubject<String> = PublishSubject.create()
    private val processDialog: PublishSubject<Boolean> = PublishSubject.create()
    private val pageChangeSubject: PublishSubject<Int> = PublishSubject.create()
    private var currentPage = 1
    /**
     * Carries the house to change, the new rentType and the new rentState.
     */
    private val updateSubject : PublishSubject<Triple<LandlordInfo, Int, Int>> = PublishSubject.create()

    private val _showProcessDialog = MutableLiveData<Event<Boolean>>()
    val showProcessDialog : LiveData<Event<Boolean>>
        get() = _showProcessDialog

    private val _showErrorMessage = MutableLiveData<Event<String>>()
    val showErrorMessage : LiveData<Event<String>>
        get() = _showErrorMessage

    /**
     * Holds whether the list is from page 1, the loaded houses and whether another page may exist.
     */
    private val _resultEvent = MutableLiveData<Triple<Boolean, List<LandlordInfo>, Boolean>>()
    val resultData: LiveData<Triple<Boolean, List<LandlordInfo>, Boolean>>
        get() = _resultEvent

    private val _refreshListEvent = MutableLiveData<LandlordInfo>()
    val refreshListEvent: LiveData<LandlordInfo>
        get() = _refreshListEvent

    init {

        disposables += processDialog
                .observeOn(schedulers.network)
                .observeOn(schedulers.main)
                .subscribe {
                    _showProcessDialog.value = Event(it)
                }

        // Any error message first closes the progress dialog, then is shown once via Event.
        disposables += errorSubject
                .observeOn(schedulers.compute)
                .observeOn(schedulers.main)
                .subscribe {
                    processDialog.onNext(false)
                    _showErrorMessage.value = Event(it)
                }

        // Page numbers of 0 or below are dropped. switchMap drops a page still loading when a
        // newer page number arrives, and currentPage moves to a page only once that page's data
        // comes back.
        disposables += pageChangeSubject
                .observeOn(schedulers.compute)
                .filter { it > 0 }
                .switchMap { page ->
                    rentingRepo.getUpdateHouseList(page, PAGE_SIZE)
                            .compose(pipeApiErrorsTo(errorSubject))
                            .compose(neverError())
                            .doOnNext { currentPage = page }
                }
                .doOnNext {
                    processDialog.onNext(false)
                }
                .observeOn(schedulers.main)
                .subscribe {
                    // Example: after page 1 returns 50 houses this gives (true, houses, true); if
                    // page 3 then returns 12, it gives (false, houses, false).
                    val isFist: Boolean = currentPage == 1
                    val isMore: Boolean = it.size == PAGE_SIZE

                    _resultEvent.value = Triple(isFist, it, isMore)
                }

        // Each request opens the progress dialog, and a newer request replaces one still running.
        disposables += updateSubject
                .observeOn(schedulers.compute)
                .doOnNext {
                    processDialog.onNext(true)
                }
                .switchMap {
                    rentingRepo.updateRentingState(it.first.id, it.second, it.third)
                            .compose(pipeApiErrorsTo(errorSubject))
                            .compose(neverError())
                            .doOnNext { _ -> processDialog.onNext(false) }
                            .filter { it }
                            .map { _ ->
                                it.first.copy(rentType = it.second, rentState = it.third)
                            }
                }
                .doOnNext {
                    processDialog.onNext(false)
                }
                .observeOn(schedulers.main)
                .subscribe {
                    _refreshListEvent.value = it
                }
    }

    /**
     * The dialog opens only when force is true; the page counter resets to 1 before page 1 is
     * requested.
     */
    fun queryFirstPage(force: Boolean = false) {
        println("UpdateRentingFragment.kt queryPage")
        if (force) {
            processDialog.onNext(true)
        }
        currentPage = 1
        pageChangeSubject.onNext(1)
    }

    fun queryNextPage() {
        // The counter advances only when the requested page loads.
        pageChangeSubject.onNext(currentPage + 1)
    }

    fun releaseLongRent(data: LandlordInfo) {
        // Release sets rentState 1 and cancel sets 0; rentType is 1 for long rent and 2 for short,
        // matching RentingItemBinder's routing.
        updateSubject.onNext(Triple(data, 1, 1))
    }

    fun cancelLongRent(data: LandlordInfo) {
        updateSubject.onNext(Triple(data, 1, 0))
    }

    fun releaseShortRent(data: LandlordInfo) {
        updateSubject.onNext(Triple(data, 2, 1))
    }

    fun cancelShortRent(data: LandlordInfo) {
        updateSubject.onNext(Triple(data, 2, 0))
    }
}
