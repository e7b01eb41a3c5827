/*
 * Wraps the message and fee endpoints of ApiService as RxJava Observables for the current account.
 * Each method takes the account from currentAccount.userData() and calls the API with its token.
 * It then maps the response status onto the stream: status 0 passes its payload on, -10 is let
 * through but filtered out so nothing is emitted, and any other status becomes an ApiException
 * error. The fetch methods subscribe on schedulers.network, while the delete and read calls set no
 * scheduler here.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.Observable
import me.nereo.smartcommunity.data.CurrentAccountType
import me.nereo.smartcommunity.data.FeeInfo
import me.nereo.smartcommunity.data.Message
import me.nereo.smartcommunity.data.api.ApiException
import me.nereo.smartcommunity.data.api.ApiService
import me.nereo.smartcommunity.data.api.PropertyFeePay
import me.nereo.smartcommunity.utils.AppRxSchedulers
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MessageRepo @Inject constructor(
        private val currentAccount: CurrentAccountType,
        private val apiService: ApiService,
        private val schedulers: AppRxSchedulers) {

    /**
     * 是否包含未读消息
     */
    fun getHasUnreadMessage() : Observable<Boolean> {
        return currentAccount.userData()
                .flatMap {
                    // Requests page 1 with page size 1 and passes 3 where getMessageList passes
                    // null, so the result is true only when that single-item page holds exactly
                    // one message.
                    apiService.getMessageList(it.token, 3, 1, 1)
                }.subscribeOn(schedulers.network)
                .flatMap {
                    when(it.status) {
                        // Status -10 is not an error, but the filter below drops it, so the
                        // subscriber gets no value; status 1, for example, errors with the
                        // server's message.
                        0, -10 -> Observable.just(it)
                        else -> Observable.error(ApiException(it.message))
                    }
                }.filter { it.status == 0 }
                .map { it.data.size == 1 }
    }

    /**
     * Unlike getHasUnreadMessage, this passes null in the third argument, and forwards page and
     * pageSize unchanged.
     */
    fun getMessageList(page: Int, pageSize: Int): Observable<List<Message>> {
        return currentAccount.userData()
                .flatMap {
                    apiService.getMessageList(it.token, null, page, pageSize)
                }.subscribeOn(schedulers.network)
                .flatMap {
                    when(it.status) {
                        0, -10 -> Observable.just(it)
                        else -> Observable.error(ApiException(it.message))
                    }
                }.filter { it.status == 0 }
                .map { it.data }
    }

    /**
     * The ids string goes to the API as one value; the stream emits true on status 0 and never
     * emits false, because the filter before the map keeps only status 0.
     */
    fun deleteMessageBatch(ids: String) : Observable<Boolean> {
        // switchMap disposes an in-flight delete if userData emits another account first, so only
        // the latest account's response is forwarded.
        return currentAccount.userData().switchMap {
            apiService.deleteMessageList(it.token, ids)
        }.flatMap {
            when(it.status) {
                0, -10 -> Observable.just(it)
                else -> Observable.error(ApiException(it.message))
            }
        }.filter { it.status == 0 }
                .map { it.status == 0 }
    }

    /**
     * Follows the same flow as deleteMessageBatch, including switchMap, no subscribeOn, and
     * emitting only true.
     */
    fun readMessage(id: String) : Observable<Boolean> {
        return currentAccount.userData().switchMap {
            apiService.readMessages(it.token, id)
        }.flatMap {
            when(it.status) {
                0, -10 -> Observable.just(it)
                else -> Observable.error(ApiException(it.message))
            }
        }.filter { it.status == 0 }
                .map { it.status == 0 }
    }

    fun getMessageDetail(messageId: String): Observable<Message> {
        return currentAccount.userData()
                .flatMap {
                    apiService.getMessageInfo(it.token, messageId)
                }.subscribeOn(schedulers.network)
                .flatMap {
                    when(it.status) {
                        0, -10 -> Observable.just(it)
                        else -> Observable.error(ApiException(it.message))
                    }
                }.filter { it.status == 0 }
                .map { it.data }
    }

    fun getFeeMessageDetail(finishPay: String, roomId: String, page: Int, pageSize: Int):
            Observable<List<FeeInfo>> {
        return currentAccount.userData()
                .flatMap {account ->
                apiService.getFeeMessageDetail(account.token, finishPay, roomId, page, pageSize)
            }.subscribeOn(schedulers.network)
                .flatMap {
                    when(it.status) {
                        0, -10 -> Observable.just(it)
                        else -> Observable.error(ApiException(it.message))
                    }
                }.filter { it.status == 0 }
                .map { it.data }
    }

    fun getPropertyFeePay(guid: String,
                          communityID: String,
                          payType: String,
                          Ip:String) : Observable<PropertyFeePay> {
        return currentAccount.userData().flatMap {
            // The API argument order differs from this method's parameters: Ip is passed before
            // communityID and payType.
            apiService.getPropertyFeePay(it.token, guid, Ip, communityID, payType)
        }.subscribeOn(schedulers.network)
                .flatMap {
                    when(it.status) {
                        0, -10 -> Observable.just(it)
                        else -> Observable.error(ApiException(it.message))
                    }
                }.filter { it.status == 0 }
                .map { it.data }
    }
}
