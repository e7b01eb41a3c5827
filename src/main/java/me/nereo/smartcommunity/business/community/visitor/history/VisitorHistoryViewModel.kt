/*
 * Loads a paged list of visitor records and decodes visitor QR codes, and gives the results to the
 * UI as LiveData. Each public method pushes a value into a PublishSubject. The subscriptions set
 * up in init run the repository call off the main thread and then publish on the main scheduler.
 * Two shared subjects handle progress and errors: errorSubject closes the dialog and posts the
 * message, and processDialog feeds the dialog LiveData. currentPage is shared between the query
 * methods and the page pipeline, which reads it back when results arrive.
 */
package me.nereo.smartcommunity.business.community.visitor.history

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData

import io.reactivex.functions.Consumer
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

import me.nereo.smartcommunity.data.CommunityQrCode
import me.nereo.smartcommunity.data.Person
import me.nereo.smartcommunity.data.repo.CommunityRepo
import me.nereo.smartcommunity.utils.AppRxSchedulers
import me.nereo.smartcommunity.utils.Event
import me.nereo.smartcommunity.utils.RxViewModel
import me.nereo.smartcommunity.utils.plusAssign

class VisitorHistoryViewModel
@Inject constructor(
        private val communityRepo: CommunityRepo,
        val schedulers: AppRxSchedulers
) : RxViewModel() {

    companion object {
        /**
         * Page length requested from the repository; a page with exactly this many rows is taken
         * to mean more may follow.
         */
        private const val PAGE_SIZE = 20
    }

    private val errorSubject: PublishSubject<String> = PublishSubject.create<String>()

    private val processDialog: PublishSubject<Boolean> = PublishSubject.create<Boolean>()

    private val _showProcessDialog = MutableLiveData<Event<Boolean>>()

    val showProcessDialog : LiveData<Event<Boolean>>
        get() = _showProcessDialog

    private val _showErrorMessage = MutableLiveData<Event<String>>()

    val showErrorMessage : LiveData<Event<String>>
        get() = _showErrorMessage

    private val pageChangeSubject = PublishSubject.create<Int>()

    // Holds a Triple of (is first page, rows, has more), built from currentPage and the row count
    // when a page arrives.
    private val _resultEvent = MutableLiveData<Triple<Boolean, List<Person>, Boolean>>()

    val showListData : LiveData<Triple<Boolean, List<Person>, Boolean>>
        get() = _resultEvent

    private val decodeQrcodeSubject = PublishSubject.create<String>()

    private val _decodeQrCodeResult = MutableLiveData<Event<CommunityQrCode>>()

    val decodeQrCodeResult : LiveData<Event<CommunityQrCode>>
        get() = _decodeQrCodeResult

    private val _visitorEditorResult = MutableLiveData<Event<Pair<CommunityQrCode, String>>>()
    /**
     * 最后一次访客填写的CommunityQrCode数据以及图片Path
     */
    val visitorEditorResult: LiveData<Event<Pair<CommunityQrCode, String>>>
        get() = _visitorEditorResult

    init {
        disposables += processDialog
                .observeOn(schedulers.network)
                .observeOn(schedulers.main)
                .subscribe(Consumer {
                    _showProcessDialog.value = Event(it)
                })

        disposables += errorSubject
                .observeOn(schedulers.compute)
                .observeOn(schedulers.main)
                .subscribe(Consumer {
                    // An error also closes any dialog opened by queryFirstPage(true) or
                    // decodeQrcode.
                    processDialog.onNext(false)
                    _showErrorMessage.value = Event(it)
                })

        // Page
        disposables += pageChangeSubject
                .observeOn(schedulers.compute)
                .filter { it > 0 }
                .switchMap { page ->
                    communityRepo.historyVisitors(page, PAGE_SIZE)
                            .doOnError {
                                // A failed page moves currentPage back by one, so the next
                                // queryNextPage asks for the same page again: if page 3 fails,
                                // currentPage becomes 2 and the next call requests 3. The check
                                // skips this if another request has already changed currentPage.
                                if (currentPage == page) {
                                    currentPage = page - 1
                                }
                            }
                            .compose(pipeApiErrorsTo(errorSubject))
                            .compose(neverError())
                }
                .doOnNext {
                    processDialog.onNext(false)
                }
                .observeOn(schedulers.main)
                .subscribe(Consumer {
                    // switchMap drops an older page request when a new one arrives, so only the
                    // latest page gets here; currentPage == 1 lets the view replace the list
                    // instead of appending. With PAGE_SIZE 20, a page of 20 rows gives hasMore
                    // true and a page of 13 gives false.
                    val isFirstPage = currentPage == 1
                    val hasMore = it.size == PAGE_SIZE
                    _resultEvent.value = Triple(isFirstPage, it, hasMore)
                })

        // 解析访客二维码
        disposables += decodeQrcodeSubject
                .observeOn(schedulers.compute)
                .doOnNext {
                    // The dialog opens before the decode request and closes once a result comes
                    // through.
                    processDialog.onNext(true)
                }
                .switchMap {data ->
                    communityRepo.decodeQrcode(data)
                            .compose(pipeApiErrorsTo(errorSubject))
                            .compose(neverError())
                }
                .doOnNext {
                    processDialog.onNext(false)
                }
                .observeOn(schedulers.main)
                .subscribe(Consumer {
                    _decodeQrCodeResult.value = Event(it)
                })
    }

    fun queryFirstPage(force: Boolean = false) {
        if (force) {
            processDialog.onNext(true)
        }
        // Resetting to 1 makes the next result count as the first page.
        currentPage =1
        pageChangeSubject.onNext(currentPage)
    }

    private var currentPage = 1

    fun queryNextPage() {
        currentPage ++
        pageChangeSubject.onNext(currentPage)
    }

    fun decodeQrcode(data: String) {
        decodeQrcodeSubject.onNext(data)
    }

    fun startInputVisitor(imageFilePath: String?) {
        // Uses the last decoded QR code; nothing is posted if no code has been decoded yet or the
        // image path is null.
        val result: CommunityQrCode? = decodeQrCodeResult.value?.peekContent()
        if (result != null && imageFilePath != null) {
            _visitorEditorResult.value = Event(Pair(result, imageFilePath))
        }
    }

}
