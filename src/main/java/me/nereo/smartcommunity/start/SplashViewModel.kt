/*
 * Decides at startup whether the service is enabled and whether the user is logged in. It zips the
 * account's login state with a server availability check that is padded to at least one second.
 * The result is published once on the main thread as a pair of booleans that the splash screen
 * observes.
 */
package me.nereo.smartcommunity.start

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import com.tencent.bugly.crashreport.CrashReport
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import me.nereo.smartcommunity.data.CurrentAccountType
import me.nereo.smartcommunity.data.api.Zeus
import me.nereo.smartcommunity.data.api.ZeusApi
import me.nereo.smartcommunity.setting.MyPreferences
import me.nereo.smartcommunity.utils.AppRxSchedulers
import me.nereo.smartcommunity.utils.RxViewModel
import me.nereo.smartcommunity.utils.plusAssign

class SplashViewModel @Inject constructor(
        private val currentAccount: CurrentAccountType,
        private val zeusApi: ZeusApi,
        private val schedulers: AppRxSchedulers,
        private val preferences: MyPreferences): RxViewModel() {

    /**
     * Holds first = service enabled, second = logged in.
     */
    private val _isUserLogin = MutableLiveData<Pair<Boolean,Boolean>>()

    /**
     * The lambda receives the login flag as perr and the service flag as sterr, then swaps them
     * into the pair. For example, logged in with the service up gives Pair(true, true).
     */
    init {
        // first: 服务是否可用, second: 是否登录
        disposables += currentAccount.isLoggedIn()
                .zipWith(delaySource().subscribeOn(schedulers.network), BiFunction { perr, sterr ->
                    Pair(sterr, perr)
                })
                .doOnNext {
                }
                .observeOn(schedulers.main)
                .subscribe({_isUserLogin.value = it}, {
                    // Any error is reported to Bugly and published as (false, false), so the
                    // splash screen does not navigate.
                    CrashReport.postCatchedException(it)
                    _isUserLogin.value = Pair(false,false)})
    }

    fun isUserLogin(): LiveData<Pair<Boolean,Boolean>> = _isUserLogin

    private fun delaySource(): Observable<Boolean> {
        val delay = Observable.timer(1, TimeUnit.SECONDS)
                .subscribeOn(schedulers.compute)

        // A failed availability request counts as enabled, so a network error never blocks the
        // app. Zipping with the one-second timer keeps the splash visible for at least that long.
        return zeusApi.getZeus(System.currentTimeMillis())
                .onErrorReturnItem(Zeus(true))
                .zipWith(delay, BiFunction { zeus, _ ->
                    zeus.enable
                })
    }
    /**
     * Both methods only delegate to the preferences. setFirst always stores false.
     */
    fun isFrist():Boolean = preferences.getisFrist()
    fun setFirst() =  preferences.setFrist(false)
}
