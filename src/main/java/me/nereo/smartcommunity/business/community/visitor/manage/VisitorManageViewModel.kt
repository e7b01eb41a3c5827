/*
 * Pages through a visitor list and applies accept or reject decisions to it, exposing the results
 * to the UI as LiveData. Public methods only push requests into private PublishSubjects. The
 * pipelines built in init run repository calls on the compute scheduler, send API errors to
 * errorSubject and post results on the main scheduler. currentPage is shared between the query
 * methods and the page pipeline, and it is rolled back when a later page fails. A successful
 * decision reloads the first page.
 */
package me.nereo.smartcommunity.business.community.visitor.manage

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

class VisitorManageViewModel @Inject constructor(
        private val communityRepo: CommunityRepo,
        val schedulers: AppRxSchedulers
) : RxViewModel() {

    companion object {
        /**
         * Also used as the "full page" test, so a result of exactly 20 items is reported as
         * possibly having more after it.
         */
        private const val PAGE_SIZE = 20
    }

    private var currentPage = 1

    private val errorSubject = PublishSubject.create<String>()
    private val processDialog = PublishSubject.create<Boolean>()
    private val pageChangeSubject = PublishSubject.create<Int>()
    private val manageSubject = PublishSubject.create<Pair<String, Int>>()

    private val _showProcessDialog = MutableLiveData<Event<Boolean>>()
    val showProcessDialog: LiveData<Event<Boolean>>
        get() = _showProcessDialog

    private val _showErrorMessage = MutableLiveData<Event<String>>()
    val showErrorMessage: LiveData<Event<String>>
        get() = _showErrorMessage

    private val _resultEvent = MutableLiveData<Triple<Boolean, List<Person>, Boolean>>()
    val showListData: LiveData<Triple<Boolean, List<Person>, Boolean>>
        get() = _resultEvent

    private val _manageResult = MutableLiveData<Event<String>>()
    val manageResult: LiveData<Event<String>>
        get() = _manageResult

    init {
        // LiveData.value must be set on the main thread, and the last observeOn(main) is the hop
        // that guarantees it.
        disposables += processDialog.observeOn(schedulers.network).observeOn(schedulers.main).subscribe {
            _showProcessDialog.value = Event(it)
        }

        disposables += errorSubject.observeOn(schedulers.compute).observeOn(schedulers.main).subscribe {
            // An error closes any open progress dialog before the message is shown.
            processDialog.onNext(false)
            _showErrorMessage.value = Event(it)
        }

        disposables += pageChangeSubject
                .observeOn(schedulers.compute)
                .filter { it > 0 }
                .switchMap { page ->
                    communityRepo.visitorsManageList(page, PAGE_SIZE)
                            .doOnError {
                                schedulers.main.scheduleDirect {
                                    // Undoes queryNextPage's increment so the next call retries
                                    // the same page: loading page 3 fails while currentPage is 3,
                                    // so it becomes 2. The equality check skips the rollback once
                                    // currentPage has moved on, for example after a reset to 1.
                                    if (page > 1 && currentPage == page) currentPage = page - 1
                                }
                            }
                            .compose(pipeApiErrorsTo(errorSubject))
                            .compose(neverError())
                }.doOnNext{
                    processDialog.onNext(false)
                }.observeOn(schedulers.main).subscribe {
                    // The values are: replace the list (first page), the items, and whether more
                    // pages may exist; 20 items gives true, 13 gives false.
                    _resultEvent.value = Triple(currentPage == 1, it, it.size == PAGE_SIZE)
                }

        disposables += manageSubject.observeOn(schedulers.compute).doOnNext {
            processDialog.onNext(true)
        }.switchMap {
            communityRepo.updateOwnerManageState(it.first, it.second)
                    .compose(pipeApiErrorsTo(errorSubject))
                    .compose(neverError())
        }.observeOn(schedulers.main).doOnNext {
            queryFirstPage()
        }.observeOn(schedulers.main).subscribe {
            _manageResult.value = Event(it)
        }
    }

    fun queryFirstPage(force: Boolean = false) {
        if(force)
            processDialog.onNext(true)
        currentPage = 1
        pageChangeSubject.onNext(currentPage)
    }

    fun queryNextPage() {
        // Pre-increment, so successive calls request pages 2, 3 and so on.
        pageChangeSubject.onNext(++currentPage)
    }

    fun accept(person: Person) {
        // 1 marks the visitor as accepted and -1 (in reject) as rejected, the same codes
        // updateActionButton in VisitorReviewActivity maps to status labels.
        manageSubject.onNext(Pair(person.id, 1))
    }

    fun reject(person: Person) {
        manageSubject.onNext(Pair(person.id, -1))
    }
}
