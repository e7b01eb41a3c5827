/*
 * Loads pages of communities for a selection screen and exposes them as LiveData. queryFirstPage
 * and queryNextPage push page numbers into a subject. The init pipeline fetches each page from
 * CommunityRepo, keeps only the newest request, updates currentPage and hides the progress dialog.
 * It then posts the result on the main scheduler, while errors travel through their own subject to
 * a one-shot message event.
 */
package me.nereo.smartcommunity.business.community.select

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import me.nereo.smartcommunity.data.Community
import me.nereo.smartcommunity.data.repo.CommunityRepo
import me.nereo.smartcommunity.utils.AppRxSchedulers
import me.nereo.smartcommunity.utils.Event
import me.nereo.smartcommunity.utils.RxViewModel
import me.nereo.smartcommunity.utils.plusAssign

class SelectViewModel @Inject constructor(
    private val communityRepo: CommunityRepo,
    private val schedulers: AppRxSchedulers
) : RxViewModel() {

    /**
     * Set to 1 at once by queryFirstPage, otherwise only when a page's response arrives, so two
     * quick queryNextPage calls request the same page twice.
     */
    private var currentPage = 1

    private val pageChangeSubject = PublishSubject.create<Int>()!!
    private val errorSubject = PublishSubject.create<String>()!!
    private val processDialog = PublishSubject.create<Boolean>()!!

    private val _showProcessDialog = MutableLiveData<Event<Boolean>>()
    val showProcessDialog: LiveData<Event<Boolean>>
        get() = _showProcessDialog

    private val _showErrorMessage = MutableLiveData<Event<String>>()
    val showErrorMessage: LiveData<Event<String>>
        get() = _showErrorMessage

    /**
     * Example: page 2 returning 50 items gives (false, items, true), while 30 items gives (false,
     * items, false).
     */
    private val _resultEvent = MutableLiveData<Triple<Boolean, List<Community>, Boolean>>()
    val resultData: LiveData<Triple<Boolean, List<Community>, Boolean>>
        get() = _resultEvent

    fun queryFirstPage(force: Boolean = false) {
        if (force) {
            processDialog.onNext(true)
        }
        currentPage = 1
        pageChangeSubject.onNext(1)
    }

    fun queryNextPage() {
        pageChangeSubject.onNext(currentPage + 1)
    }

    companion object {

        private const val PAGE_SIZE = 50

    }

    init {
        disposables += processDialog.observeOn(schedulers.network).observeOn(schedulers.main).subscribe {
            _showProcessDialog.value = Event(it)
        }

        // An error also hides the progress dialog, so a forced load doesn't leave it showing.
        disposables += errorSubject.observeOn(schedulers.compute).observeOn(schedulers.main).subscribe {
            processDialog.onNext(false)
            _showErrorMessage.value = Event(it)
        }

        // switchMap drops a page request still in flight once a newer page number arrives, so only
        // the latest page is posted.
        disposables += pageChangeSubject
            .observeOn(schedulers.compute)
            .filter {
                it > 0
            }
            .switchMap { page ->
                communityRepo.getCommunityList(
                    page,
                    PAGE_SIZE
                ).compose(
                    pipeApiErrorsTo(errorSubject)
                ).compose(
                        neverError()
                ).doOnNext { currentPage = page }
            }
            .doOnNext {
                // Sends false after every delivered page, even when no dialog was shown.
                processDialog.onNext(false)
            }
            .observeOn(schedulers.main)
            .subscribe {
                // (is first page, items, a full page so more may follow)
                _resultEvent.value = Triple(currentPage == 1, it,  it.size == PAGE_SIZE)
            }

    }
}
