/*
 * Turns fee screen requests into paged fee list queries and payment link requests against
 * MessageRepo, and publishes the results as LiveData. The public methods only push values into
 * PublishSubjects. Chains built in init make the repo call, send API errors to errorSubject and
 * post results on the main scheduler, mostly wrapped in one-shot Events. The page chain shares
 * currentPage with the query methods: queryFirstPage resets it, queryNextPage increments it, and a
 * failed later page rolls it back. dataList gathers the pages that showListData exposes.
 */
package me.nereo.smartcommunity.business.fee

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.CopyOnWriteArrayList
import javax.inject.Inject
import me.nereo.smartcommunity.data.FeeInfo
import me.nereo.smartcommunity.data.api.PropertyFeePay
import me.nereo.smartcommunity.data.repo.MessageRepo
import me.nereo.smartcommunity.utils.AppRxSchedulers
import me.nereo.smartcommunity.utils.Event
import me.nereo.smartcommunity.utils.RxViewModel
import me.nereo.smartcommunity.utils.plusAssign

/**
 * 费用首页的ViewModel, 输出当前界面需要绑定的数据内容.
 */
class FeeHomeViewModel @Inject constructor(
    private val messageRepo: MessageRepo,
    val schedulers: AppRxSchedulers
) : RxViewModel() {

    // 下一页查询数据
    // first: 要查询的页, 从1开始
    // second: 查询ID
    private val pageSubject = PublishSubject.create<Pair<Int, String>>()

    // 请求获取支付链接
    // triple: first: guid, second: communityID, third: 支付类型
    // pair.second: ip
    private val paySubject = PublishSubject.create<Pair<Triple<String, String, String>, String>>()

    // 用于发送是否显示等待框
    // true显示等待框
    // false关闭等待框
    private val processDialog = PublishSubject.create<Boolean>()

    // 当查询数据遇到未处理的异常时，该条目用于处理接口查询未处理/未知数据
    private val errorSubject = PublishSubject.create<String>()

    /**
     * These subjects are fed only from chains inside this class and are relayed to the LiveData of
     * the same name.
     */
    private val showRefreshSubject = PublishSubject.create<Boolean>()
    private val showLoadMoreSubject = PublishSubject.create<Boolean>()
    private val enableLoadMoreSubject = PublishSubject.create<Boolean>()

    /**
     * Written on the caller's thread by the query methods and rolled back through the main
     * scheduler; the result subscriber reads it to tell a first page from a later one.
     */
    private var currentPage = 1
    /**
     * A CopyOnWriteArrayList, because it is cleared on the compute scheduler but appended to on
     * the main thread.
     */
    private val dataList = CopyOnWriteArrayList<FeeInfo>()

    private val _showProcessDialog = MutableLiveData<Event<Boolean>>()
    val showProcessDialog: LiveData<Event<Boolean>> get() = _showProcessDialog

    private val _showErrorMessage = MutableLiveData<Event<String>>()
    val showErrorMessage: LiveData<Event<String>> get() = _showErrorMessage

    private val _showRefreshIndicator = MutableLiveData<Event<Boolean>>()
    val showRefreshIndicator: LiveData<Event<Boolean>> get() = _showRefreshIndicator

    private val _showLoadMoreIndicator = MutableLiveData<Event<Boolean>>()
    val showLoadMoreIndicator: LiveData<Event<Boolean>> get() = _showLoadMoreIndicator

    private val _enableLoadMoreIndicator = MutableLiveData<Event<Boolean>>()
    val enableLoadMoreIndicator: LiveData<Event<Boolean>> get() = _enableLoadMoreIndicator

    private val _resultEvent = MutableLiveData<List<FeeInfo>>()
    val showListData: LiveData<List<FeeInfo>> get() = _resultEvent

    private val _payData = MutableLiveData<PropertyFeePay>()
    val payData: LiveData<PropertyFeePay> get() = _payData

    init {
        // Only the last observeOn decides where the subscriber runs, so the LiveData value is
        // always set on the main thread.
        disposables += processDialog
            .observeOn(schedulers.network)
            .observeOn(schedulers.main)
            .subscribe {
                _showProcessDialog.value = Event(it)
            }

        // Any request error stops both indicators, closes the wait dialog and then shows the
        // message.
        disposables += errorSubject
            .observeOn(schedulers.compute)
            .doOnNext { errorMessage ->
                showRefreshSubject.onNext(false)
                showLoadMoreSubject.onNext(false)
            }
            .observeOn(schedulers.main)
            .subscribe {
                processDialog.onNext(false)
                _showErrorMessage.value = Event(it)
            }

        disposables += showLoadMoreSubject
            .observeOn(schedulers.network)
            .observeOn(schedulers.main)
            .subscribe {
                _showLoadMoreIndicator.value = Event(it)
            }

        disposables += showRefreshSubject
            .observeOn(schedulers.network)
            .observeOn(schedulers.main)
            .subscribe {
                _showRefreshIndicator.value = Event(it)
            }

        disposables += enableLoadMoreSubject
            .observeOn(schedulers.network)
            .observeOn(schedulers.main)
            .subscribe {
                _enableLoadMoreIndicator.value = Event(it)
            }

        disposables += pageSubject
            .observeOn(schedulers.compute)
            .doOnNext {
                // A first-page request drops the old rows before the query runs, so a refresh
                // never appends to a stale list.
                val isNewPage = it.first == 1
                if (isNewPage) {
                    dataList.clear()
                }
            }
            .switchMap { request ->
                messageRepo.getFeeMessageDetail("否", request.second, request.first, PAGE_SIZE)
                    .doOnError {
                        // On failure the page counter is rolled back on the main thread. For
                        // example, if page 3 fails while currentPage is 3, it drops to 2, and the
                        // next queryNextPage asks for page 3 again. Page 1 is never rolled back. A
                        // newer request that has already moved the counter is left alone.
                        schedulers.main.scheduleDirect {
                            if (request.first > 1 && currentPage == request.first) currentPage--
                        }
                    }
                    .compose(pipeApiErrorsTo(errorSubject))
                    .compose(neverError())
            }
            .observeOn(schedulers.main)
            .doOnNext {
                processDialog.onNext(false)
            }
            .subscribe {
                // The branch is chosen from currentPage, not from the page that was requested.
                val isNewPage = currentPage == 1
                // With PAGE_SIZE 20, a page of 20 rows enables load-more and a page of 7 disables
                // it. A last page of exactly 20 allows one more request, which returns empty.
                val hasMore = it.size == PAGE_SIZE
                if (isNewPage) {
                    dataList.clear()
                    showRefreshSubject.onNext(false)
                } else {
                    showLoadMoreSubject.onNext(false)
                }
                enableLoadMoreSubject.onNext(hasMore)
                dataList.addAll(it)
                // The same list instance is posted each time.
                _resultEvent.value = dataList
            }

        disposables += paySubject
            .observeOn(schedulers.compute)
            .doOnNext {
                // The dialog opens for every pay request. It closes here on success or through the
                // error chain on failure.
                processDialog.onNext(true)
            }
            .switchMap {
                messageRepo.getPropertyFeePay(it.first.first, it.first.second, it.first.third, it.second)
                    .compose(pipeApiErrorsTo(errorSubject))
                    .compose(neverError())
            }
            .doOnNext {
                processDialog.onNext(false)
            }
            .observeOn(schedulers.main)
            .subscribe {
                _payData.value = it
            }
    }

    /**
     * force only adds the wait dialog; the query is reset to page 1 either way.
     */
    fun queryFirstPage(id: String, force: Boolean = false) {
        if (force) {
            processDialog.onNext(true)
        }
        currentPage = 1
        pageSubject.onNext(currentPage to id)
    }

    fun queryNextPage(id: String) {
        // The counter moves before the request is made and is rolled back if that page fails.
        currentPage++
        pageSubject.onNext(currentPage to id)
    }

    fun getPropertyFeePay(guid: String, communityID: String, payType: String, ip: String) {
        paySubject.onNext(Triple(guid, communityID, payType) to ip)
    }

    companion object {
        /**
         * Used both as the requested page size and as the full-page test for enabling load-more.
         */
        private const val PAGE_SIZE = 20
    }
}
