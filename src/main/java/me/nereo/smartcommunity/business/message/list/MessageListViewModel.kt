/*
 * Drives a paged message list screen by turning UI calls into RxJava subject emissions and
 * publishing results through LiveData. The public methods only push onto PublishSubjects, and init
 * wires each subject into a chain that calls MessageRepo off the main thread, then switches to the
 * main scheduler to set LiveData. Page loads, deletes and reads all change the shared dataList and
 * republish it as the list result, while currentPage tracks the last requested page. The page and
 * error chains feed the indicator subjects, so an error also hides the refresh and load-more
 * indicators and the process dialog.
 */
package me.nereo.smartcommunity.business.message.list

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.CopyOnWriteArrayList
import javax.inject.Inject
import me.nereo.smartcommunity.data.Message
import me.nereo.smartcommunity.data.repo.MessageRepo
import me.nereo.smartcommunity.utils.AppRxSchedulers
import me.nereo.smartcommunity.utils.Event
import me.nereo.smartcommunity.utils.RxViewModel
import me.nereo.smartcommunity.utils.plusAssign

class MessageListViewModel @Inject constructor(
        private val messageRepo: MessageRepo,
        val schedulers: AppRxSchedulers
) : RxViewModel() {

    companion object {
        /**
         * Page length sent to the repo; a page that comes back with exactly this many items is
         * taken to mean more may follow.
         */
        private const val PAGE_SIZE = 20
    }

    private val errorSubject = PublishSubject.create<String>()
    private val processDialog = PublishSubject.create<Boolean>()

    private val pageSubject = PublishSubject.create<Int>()

    private val deleteSubject = PublishSubject.create<List<Message>>()

    private val readSubject = PublishSubject.create<Message>()
    private val readMessageIdSubject = PublishSubject.create<String>()

    private val showRefreshSubject = PublishSubject.create<Boolean>()
    private val showLoadMoreSubject = PublishSubject.create<Boolean>()
    private val enableLoadMoreSubject = PublishSubject.create<Boolean>()

    private val _showProcessDialog = MutableLiveData<Event<Boolean>>()
    private val _showErrorMessage = MutableLiveData<Event<String>>()
    private val _resultEvent = MutableLiveData<List<Message>>()
    private val _resultReadMsgIdEvent = MutableLiveData<Boolean>()

    private val _showRefreshIndicator = MutableLiveData<Event<Boolean>>()
    private val _showLoadMoreIndicator = MutableLiveData<Event<Boolean>>()
    private val _enableLoadMoreIndicator = MutableLiveData<Event<Boolean>>()

    /**
     * Accumulates every loaded page. Copy-on-write lets the delete and read subscribers remove or
     * replace elements while iterating, because each iteration runs over a snapshot.
     */
    private val dataList = CopyOnWriteArrayList<Message>()

    /**
     * Starts at 1, is advanced before each next-page request and is stepped back when that request
     * fails.
     */
    private var currentPage = 1


    init {
        disposables += processDialog
            .observeOn(schedulers.network)
            .observeOn(schedulers.main)
            .subscribe { _showProcessDialog.value = Event(it) }

        // Any error text clears both list indicators and then the process dialog before the
        // message is shown, so a failed load does not leave a spinner visible.
        disposables += errorSubject
            .observeOn(schedulers.compute)
            .doOnNext {
                showRefreshSubject.onNext(false)
                showLoadMoreSubject.onNext(false)
            }
            .observeOn(schedulers.main)
            .subscribe {
                processDialog.onNext(false)
                _showErrorMessage.value = Event(it)
            }

        disposables += showRefreshSubject
            .observeOn(schedulers.network)
            .observeOn(schedulers.main)
            .subscribe {
                _showRefreshIndicator.value = Event(it)
            }
        disposables += showLoadMoreSubject
            .observeOn(schedulers.network)
            .observeOn(schedulers.main)
            .subscribe {
                _showLoadMoreIndicator.value = Event(it)
            }

        disposables += enableLoadMoreSubject
            .observeOn(schedulers.network)
            .observeOn(schedulers.main)
            .subscribe {
                _enableLoadMoreIndicator.value = Event(it)
            }

        // Page 1 wipes the accumulated list before fetching, and switchMap drops a still-running
        // request when a newer page number arrives. When page n > 1 fails, currentPage goes back
        // to n - 1 only if no later call has moved it. For example, a failed page 3 makes the next
        // queryNextPage ask for 3 again.
        disposables += pageSubject
            .observeOn(schedulers.compute)
            .doOnNext { if (it == 1) { dataList.clear() } }
            .switchMap { page ->
                return@switchMap messageRepo.getMessageList(page, PAGE_SIZE)
                    .doOnError { if (page > 1 && currentPage == page) currentPage = page - 1 }
                    .compose(pipeApiErrorsTo(errorSubject))
                    .compose(neverError())
            }
            .observeOn(schedulers.main)
            .doOnNext {
                processDialog.onNext(false)
            }
            .subscribe {
                // The first-page check reads currentPage rather than the emitted page, so it
                // follows the most recent query. A full page of 20 keeps load-more enabled, while
                // 13 items would disable it.
                val isFirstPage = currentPage == 1
                val shouldEnableLoadMore = it.size == PAGE_SIZE
                if (isFirstPage) {
                    showRefreshSubject.onNext(false)
                } else {
                    showLoadMoreSubject.onNext(false)
                }
                enableLoadMoreSubject.onNext(shouldEnableLoadMore)

                dataList.addAll(it)
                _resultEvent.value = dataList
            }

        // Empty selections are ignored. The ids are joined into one comma-separated string for a
        // single batch call, and after the call that same string is passed on so the subscriber
        // knows what to drop locally.
        disposables += deleteSubject
            .observeOn(schedulers.compute)
            .filter { it.isNotEmpty() }
            .map { messages ->
                messages.joinToString(",") { it.id }
            }
            .doOnNext {
                processDialog.onNext(true)
            }
            .switchMap { ids ->
                messageRepo.deleteMessageBatch(ids)
                    .compose(pipeApiErrorsTo(errorSubject))
                    .compose(neverError())
                    .map { ids }
            }
            .observeOn(schedulers.main)
            .doOnNext {
                processDialog.onNext(false)
            }
            .subscribe {
                // Removes each listed message from dataList. For example, ids "a,c" against [a, b,
                // c] leave [b].
                val idList = it.split(",")
                dataList.forEach { message ->
                    idList.contains(message.id).also { rm ->
                        if (rm) {
                            dataList.remove(message)
                        }
                    }
                }
                _resultEvent.value = dataList
            }

        // After the repo call, the matching entry is found by equality and replaced with a copy
        // rather than changed in place.
        disposables += readSubject
            .observeOn(schedulers.compute)
            .switchMap {message ->
                messageRepo.readMessage(message.id)
                    .compose(neverError())
                    .map { message }
            }
            .observeOn(schedulers.main)
            .subscribe {
                dataList.forEachIndexed { index, message ->
                    if (message == it) {
                        // mark the message as read
                        dataList[index] = message.copy(state = 4)
                    }
                }
                _resultEvent.value = dataList
            }

        // Reads by id alone and passes the repo's Boolean straight to resultReadMsgIdEvent without
        // touching dataList.
        disposables += readMessageIdSubject
            .observeOn(schedulers.compute)
            .switchMap { messageId ->
                return@switchMap messageRepo.readMessage(messageId)
                    .compose(neverError())
            }
            .observeOn(schedulers.main)
            .subscribe {
                _resultReadMsgIdEvent.value = it;
            }
    }


    val showProcessDialog: LiveData<Event<Boolean>> get() {
        return _showProcessDialog
    }

    val showErrorMessage: LiveData<Event<String>> get() {
        return _showErrorMessage
    }

    val showListData: LiveData<List<Message>> get() {
        return _resultEvent
    }

    val resultReadMsgIdEvent: LiveData<Boolean> get() {
        return _resultReadMsgIdEvent;
    }

    val showRefreshIndicator: LiveData<Event<Boolean>> get() {
        return _showRefreshIndicator
    }

    val showLoadMoreIndicator: LiveData<Event<Boolean>> get() {
        return _showLoadMoreIndicator
    }

    val enableLoadMoreIndicator: LiveData<Event<Boolean>> get() {
        return _enableLoadMoreIndicator
    }

    /**
     * With force set, the process dialog is also shown. A plain call only resets to page 1 and
     * reloads.
     */
    fun queryFirstPage(force: Boolean = false) {
        if (force) {
            processDialog.onNext(true)
        }
        currentPage = 1
        pageSubject.onNext(currentPage)
    }

    fun queryNextPage() {
        // Uses pre-increment, so from page 1 this stores and emits 2.
        pageSubject.onNext(++currentPage)
    }

    fun delete(messages: List<Message>) {
        deleteSubject.onNext(messages)
    }

    fun readMessage(message: Message) {
        readSubject.onNext(message)
    }

    fun readMessageId(messageId: String) {
        readMessageIdSubject.onNext(messageId)
    }
}
