/*
 * Wraps backend calls for verification codes, registration, login, passwords, profile data and
 * property-fee payments into RxJava observables that run on the network or disk scheduler. Most
 * methods apply the same envelope rule. Status 0 passes on the envelope's data. Status -10 gets
 * past the error check but is then filtered out, so the stream completes with no item. Any other
 * status becomes an ApiException carrying the server message. Calls that need a session first read
 * the token (and, for password reset, the phone) from CurrentAccountType; after a login succeeds,
 * the account is made current and the IM SDK login must also succeed before the account is
 * emitted.
 */
package me.nereo.smartcommunity.data.repo

import com.hyphenate.EMCallBack
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Singleton
import me.nereo.smartcommunity.data.Account
import me.nereo.smartcommunity.data.Accountid
import me.nereo.smartcommunity.data.CurrentAccountType
import me.nereo.smartcommunity.data.FindPasswordForm
import me.nereo.smartcommunity.data.LoginForm
import me.nereo.smartcommunity.data.RegisterForm
import me.nereo.smartcommunity.data.ResetPasswordForm
import me.nereo.smartcommunity.data.UserInfoForm
import me.nereo.smartcommunity.data.VerifyRealNameFrom
import me.nereo.smartcommunity.data.api.ApiEnvelope
import me.nereo.smartcommunity.data.api.ApiException
import me.nereo.smartcommunity.data.api.ApiService
import me.nereo.smartcommunity.data.api.ContractServicleBill
import me.nereo.smartcommunity.data.api.PropertyFeePay
import me.nereo.smartcommunity.data.api.UserInfoEnvelope
import me.nereo.smartcommunity.im.demo.DemoHelper
import me.nereo.smartcommunity.setting.MyPreferences
import me.nereo.smartcommunity.utils.AppRxSchedulers
import me.nereo.smartcommunity.utils.compress
import me.nereo.smartcommunity.utils.encodeByteArrayToBase64

/**
 * An injected singleton with no mutable state of its own: the session is read from and written to
 * CurrentAccountType, and the device token is kept in MyPreferences.
 */
@Singleton
class UserRepo @Inject constructor(
        private val currentAccount: CurrentAccountType,
        private val apiService: ApiService,
        private val preferences: MyPreferences,
        private val schedulers: AppRxSchedulers) {

    fun getPhoneValidCodeForRegister(phone: String): Observable<String> {
        // The first argument selects the purpose of the code: 0 for registration here, 1 for
        // password recovery and 2 for quick login in the next two methods. Subscribers must handle
        // an onComplete with no onNext, which is what a status of -10 produces.
        return apiService.getPhoneCode(0,phone)
                .subscribeOn(schedulers.network)
                .flatMap {
                    // Example: status 5 with message "busy" fails the stream with
                    // ApiException("busy"); status -10 passes here and is dropped by the filter
                    // below.
                    if (it.status != 0 && it.status != -10) {
                        Observable.error(ApiException(it.message))
                    } else {
                        Observable.just(it)
                    }
                }
                .filter { it.status == 0 }
                .map { it.data }
    }

    fun getPhoneValidCodeForFindPassword(phone: String): Observable<String> {
        // Same envelope handling as the registration variant; only the purpose code differs.
        return apiService.getPhoneCode(1,phone)
                .subscribeOn(schedulers.network)
                .flatMap {
                    if (it.status != 0 && it.status != -10) {
                        Observable.error(ApiException(it.message))
                    } else {
                        Observable.just(it)
                    }
                }
                .filter { it.status == 0 }
                .map { it.data }
    }

    fun getPhoneValidCodeForQuickLogin(phone: String): Observable<String> {
        // Same envelope handling as the registration variant; only the purpose code differs.
        return apiService.getPhoneCode(2,phone)
                .subscribeOn(schedulers.network)
                .flatMap {
                    if (it.status != 0 && it.status != -10) {
                        Observable.error(ApiException(it.message))
                    } else {
                        Observable.just(it)
                    }
                }
                .filter { it.status == 0 }
                .map { it.data }
    }

    fun register(form: RegisterForm): Observable<Account> {
        // Phone and code are read through .data, while the password goes through form.password(),
        // so whatever that method returns is what the server receives.
        return apiService.register(form.phone.data,
                form.password(),
                form.validCode.data)
                .subscribeOn(schedulers.network)
                .flatMap {
                    if (it.status != 0 && it.status != -10) {
                        Observable.error(ApiException(it.message))
                    } else {
                        Observable.just(it)
                    }
                }
                .filter { it.status == 0 }
                .map { it.data }
    }

    fun forgetPassword(form: FindPasswordForm): Observable<Boolean> {
        return apiService.findPassword(form.phone,form.password(),form.validCode)
                .subscribeOn(schedulers.network)
                .flatMap {
                    if (it.status != 0 && it.status != -10) {
                        Observable.error(ApiException(it.message))
                    } else {
                        Observable.just(it)
                    }
                }
                .filter { it.status == 0 }
                .map {
                    // Only status-0 envelopes reach this map, so it always emits true; failures
                    // arrive as errors and -10 as an empty completion.
                    it.status == 0
                }
    }

    companion object {
        /**
         * login and quickLogin compare the form's device token with this value and store the token
         * in preferences only when the two differ.
         */
        const val tokenDefault = "0000000000000000000000000000000000000000000000"
    }

    fun resetPassword(hasOldPwd: Boolean, form: ResetPasswordForm): Observable<Boolean> {
        // The request is built inside flatMap so it uses the phone and token of the account that
        // userData emits; if userData emits nothing, no request is sent.
        val ob : Observable<ApiEnvelope<Any>> = currentAccount.userData()
                .flatMap {
                    // The form's oldPassword(hasOldPwd) decides what is sent as the old password,
                    // depending on whether the user has one.
                    apiService.resetPassword(it.phone, it.token,
                            form.newPassword(), form.oldPassword(hasOldPwd))
                }

        // subscribeOn placed after the flatMap still moves the subscription to userData, and
        // therefore the API call, onto the network scheduler.
        return ob.subscribeOn(schedulers.network)
                .flatMap {
                    if (it.status != 0 && it.status != -10) {
                        Observable.error(ApiException(it.message))
                    } else {
                        Observable.just(it)
                    }
                }
                .filter { it.status == 0 }
                .map {
                    it.status == 0
                }
    }

    fun login(form: LoginForm): Observable<Account> {
        // The third argument is fixed at 1 in both login paths, and the device token from the form
        // is sent with the credentials.
        return apiService.login(form.email.data, form.password(),1, form.deviceToken)
                .subscribeOn(schedulers.network)
                .flatMap {
                    if (it.status != 0 && it.status != -10) {
                        Observable.error(ApiException(it.message))
                    } else {
                        Observable.just(it)
                    }
                }
                .filter { it.status == 0 }
                .map { it.data }.doOnNext{
                    if (form.deviceToken != tokenDefault) {
                        preferences.saveDeviceTokenOld(form.deviceToken)
                    }
                }.doOnNext { account ->
                    currentAccount.refresh(account)
                }.flatMap { account -> loginToIm(account).map { account } }
    }

    fun quickLogin(form: LoginForm): Observable<Account> {
        return apiService.quickLogin(form.email.data, form.password.data,1,form.deviceToken)
                .subscribeOn(schedulers.network)
                .flatMap {
                    // Status -100 is checked before the generic rule and gets an ApiException
                    // whose message is the text "-100" instead of the server message, so a caller
                    // can recognise that case by the message.
                    if(it.status == -100){
                        return@flatMap Observable.error(ApiException(it.status.toString()))
                    }else if (it.status != 0 && it.status != -10) {
                        return@flatMap Observable.error(ApiException(it.message))
                    } else {
                        return@flatMap Observable.just(it)
                    }
                }
                .filter { it.status == 0 }.doOnNext{
                    // Unlike login, the token is saved while the item is still the envelope,
                    // before map; it still happens only after the status-0 filter.
                    if (form.deviceToken != tokenDefault) {
                        preferences.saveDeviceTokenOld(form.deviceToken)
                    }
                }
                .map { it.data }

                .doOnNext { account ->
                    currentAccount.refresh(account)
                }.flatMap { account -> loginToIm(account).map { account } }
    }

    // Logs the account's IM identity into the IM SDK; emits true, or fails with the SDK's message.
    private fun loginToIm(account: Account): Observable<Boolean> {
        // Observable.create bridges the callback-based SDK, so the emission and completion happen
        // on whatever thread the SDK uses for its callback.
        return Observable.create<Boolean> {
            DemoHelper.getInstance().login(account.imAccount, account.imPassword, object : EMCallBack {
                override fun onSuccess() { it.onNext(true); it.onComplete() }
                // tryOnError does not throw if the subscriber has already disposed, and a null
                // error text is replaced with a fixed message.
                override fun onError(code: Int, error: String?) { it.tryOnError(ApiException(error ?: "IM login failed")) }
                override fun onProgress(progress: Int, status: String?) {}
            })
        }
    }

    // IM logout is disabled; this observable never emits.
    private fun logoutFromIm(force: Boolean = false): Observable<Boolean> {
        return Observable.create<Boolean>({ emitter ->
        })
    }

    fun logout(force: Boolean = false): Observable<Boolean> {
        // Runs currentAccount.logout() on the disk scheduler and then emits true; no IM logout
        // happens on this path.
        return Observable.just(true).subscribeOn(schedulers.disk)
                .doOnNext {
                    currentAccount.logout()
                }

    }

    fun updateUserInfo(userInfo: UserInfoForm): Observable<Boolean> {
        // Starting on the disk scheduler keeps avatar compression and Base64 encoding off the
        // caller's thread.
        return Observable.just(userInfo).subscribeOn(schedulers.disk)
                .switchMap { form ->
                    if (form.avatar != null && form.avatar.exists()) {
                        Observable.just(form.avatar).map {
                            // The avatar file is compressed to bytes, and the next step
                            // Base64-encodes those bytes into the string sent to the server.
                            compress(it, 800, 90)
                        }.map {
                            encodeByteArrayToBase64(it)
                        }.map {
                            Pair(form, it)
                        }
                    } else {
                        // An empty string marks "no avatar"; the request step turns it into null.
                        Observable.just(Pair(form, ""))
                    }
                }.zipWith(currentAccount.userData(), {
                    pair, account -> Triple(pair.first, pair.second, account)
                }).switchMap {
                    // Example: with no avatar file the string is "", its length is 0 and null is
                    // sent as the avatar, while nickname, birthday and device token are always
                    // passed. Each API call is subscribed on the network scheduler.
                    apiService.updateUserInfo(it.third.token, if(it.second.length > 0) it.second else null,
                            it.first.nickname, it.first.birthday, it.first.deviceToken).subscribeOn(schedulers.network)
                }
                .flatMap {
                    if (it.status != 0 && it.status != -10) {
                        Observable.error(ApiException(it.message))
                    } else {
                        Observable.just(it)
                    }
                }
                .filter { it.status == 0 }
                .map {
                    it.status == 0
                }
    }

    fun getUserInfo(): Observable<UserInfoEnvelope> {
        // The token is taken from the current account; the later subscribeOn puts both the
        // userData subscription and the request on the network scheduler.
        return currentAccount.userData()
                .flatMap {
                    apiService.getUserInfo(it.token)
                }
                .subscribeOn(schedulers.network)
                .flatMap {
                    if (it.status != 0 && it.status != -10) {
                        Observable.error(ApiException(it.message))
                    } else {
                        Observable.just(it)
                    }
                }
                .filter { it.status == 0 }
                .map { it.data }
    }

    //根据电信三要素获得用户可以绑定的房产信息
    fun telecom3FactorsByAccountid(): Observable<Accountid> {
        // Has the same token-then-request shape as getUserInfo and emits the Accountid data only
        // on status 0.
        return currentAccount.userData()
            .flatMap {
                apiService.telecom3FactorsByAccountid(it.token)
            }
            .subscribeOn(schedulers.network)
            .flatMap {
                if (it.status != 0 && it.status != -10) {
                    Observable.error(ApiException(it.message))
                } else {
                    Observable.just(it)
                }
            }
            .filter { it.status == 0 }
            .map { it.data }
    }

    //房产绑定时实名验证
    fun verifyRealNameByCode(from: VerifyRealNameFrom): Observable<Boolean> {
        return currentAccount.userData()
            .flatMap {
                // The form's flowid, authcode, Guids and type are forwarded with the token. Only
                // status-0 responses reach the map, so the result is always true.
                apiService.verifyRealNameByCode(it.token,from.flowid,from.authcode,from.Guids,from.type)
            }
            .subscribeOn(schedulers.network)
            .flatMap {
                if (it.status != 0 && it.status != -10) {
                    Observable.error(ApiException(it.message))
                } else {
                    Observable.just(it)
                }
            }
            .filter { it.status == 0 }
            .map {
                it.status == 0
            }
    }
    //服务性物业缴费查询
    fun getContractServiceBill(Guid:String): Observable<ContractServicleBill> {
        // Guid is forwarded unchanged with the session token, and the bill data is emitted on
        // status 0.
        return currentAccount.userData()
            .flatMap {
                apiService.getContractServiceBill(it.token, Guid)
            }
            .subscribeOn(schedulers.network)
            .flatMap {
                if (it.status != 0 && it.status != -10) {
                    Observable.error(ApiException(it.message))
                } else {
                    Observable.just(it)
                }
            }
            .filter { it.status == 0 }
            .map { it.data }
    }

    //合同费用缴费
    fun contractServiceFeePay(Guid:String,Ip:String,Price:String): Observable<PropertyFeePay> {
        return currentAccount.userData()
            .flatMap {
                // Guid, Ip and Price are passed as the strings given, without checks here, and the
                // PropertyFeePay data is emitted only on status 0.
                apiService.contractServiceFeePay(it.token, Guid, Ip, Price)
            }
            .subscribeOn(schedulers.network)
            .flatMap {
                if (it.status != 0 && it.status != -10) {
                    Observable.error(ApiException(it.message))
                } else {
                    Observable.just(it)
                }
            }
            .filter { it.status == 0 }
            .map { it.data }
    }
}
