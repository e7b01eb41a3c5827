/*
 * Fetches IM user info from the server and runs Hyphenate contact actions, exposing each as an
 * RxJava Observable on the network scheduler. The server lookups first take the current account's
 * user data and pass its token to ApiService, then map the response status to an item, an empty
 * completion or an ApiException, and unwrap its data. The contact methods call EMClient inside
 * Observable.create, turning success into a single true and any thrown exception into onError.
 */
package me.nereo.smartcommunity.data.repo

import com.hyphenate.chat.EMClient
import io.reactivex.Observable
import me.nereo.smartcommunity.data.CurrentAccountType
import me.nereo.smartcommunity.data.api.ApiException
import me.nereo.smartcommunity.data.api.ApiService
import me.nereo.smartcommunity.data.api.ImUserInfoEnvelope
import me.nereo.smartcommunity.utils.AppRxSchedulers
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class IMRepo @Inject constructor(private val currentAccount: CurrentAccountType,
                                 private val schedulers: AppRxSchedulers,
                                 private val apiService: ApiService)  {

    /**
     * Status 0 emits the unwrapped data, and any other status besides -10 fails the stream with
     * the server's message.
     */
    fun getImUserInfo(phone: String): Observable<ImUserInfoEnvelope> {
        return currentAccount.userData().flatMap {
            apiService.getImUserInfo(it.token, phone)
        }.subscribeOn(schedulers.network)
                .flatMap {
                    // status -10 is not an error, but it emits no item either
                    if (it.status == 0 || it.status == -10) {
                        Observable.just(it)
                    } else {
                        Observable.error(ApiException(it.message))
                    }
                }.filter { it.status == 0 }
                .map { it.data }
    }

    fun getImUserInfoList(phoneList: List<String>): Observable<List<ImUserInfoEnvelope>> {
        return currentAccount.userData().flatMap {
            // Joins the numbers with commas and no trailing separator, so ["a","b","c"] becomes
            // "a,b,c" and an empty list sends an empty string.
            val phoneStr = StringBuilder()
            for (i in 0 until phoneList.size){
                phoneStr.append(phoneList[i])
                if (i != phoneList.size - 1) {
                    phoneStr.append(",")
                }
            }
            apiService.getImUserInfoList(it.token,phoneStr.toString())
        }.subscribeOn(schedulers.network)
                .flatMap {
                    // status -10 is not an error, but it emits no item either
                    if (it.status == 0 || it.status == -10) {
                        Observable.just(it)
                    } else {
                        Observable.error(ApiException(it.message))
                    }
                }.filter { it.status == 0 }
                .map { it.data }
    }

    /**
     * The contact manager call runs synchronously in create, so subscribeOn keeps it off the
     * caller's thread, and the emitted true only means the call returned without throwing.
     */
    fun addFriend(userId: String,reason: String? = null): Observable<Boolean> {
        return Observable.create<Boolean> {
            try {
                EMClient.getInstance().contactManager().addContact(userId,reason)
                it.onNext(true)
                it.onComplete()
            } catch (e: Exception) {
                it.onError(e)
            }
        }.subscribeOn(schedulers.network)
    }

    fun deleteFriend(userId: String): Observable<Boolean> {
        return Observable.create<Boolean> {
            try {
                EMClient.getInstance().contactManager().deleteContact(userId)
                it.onNext(true)
                it.onComplete()
            } catch (e: Exception){
                it.onError(e)
            }
        }.subscribeOn(schedulers.network)
    }

    /**
     * The same true is emitted whether the invitation was accepted or declined, so subscribers
     * must track the choice themselves.
     */
    fun acceptFriendInvite(userId: String,accept: Boolean): Observable<Boolean>{
        return Observable.create<Boolean> {
            try {
                if (accept){
                    EMClient.getInstance().contactManager().acceptInvitation(userId)
                } else {
                    EMClient.getInstance().contactManager().declineInvitation(userId)
                }
                it.onNext(true)
                it.onComplete()
            } catch (e: Exception){
                it.onError(e)
            }
        }.subscribeOn(schedulers.network)
    }

}
