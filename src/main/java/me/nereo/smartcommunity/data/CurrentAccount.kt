/*
 * Keeps the current account in a BehaviorSubject seeded from preferences; login, refresh and
 * logout push new values, which the init subscription saves back.
 */
package me.nereo.smartcommunity.data

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

import me.nereo.smartcommunity.setting.MyPreferences
import me.nereo.smartcommunity.utils.AppRxSchedulers

class CurrentAccount(private val preferences: MyPreferences,//application prefrence
                     private val schedulers: AppRxSchedulers) : CurrentAccountType() {

    private val user: BehaviorSubject<Account> = BehaviorSubject.create<Account>()

    init {
        // skip the initial value so only later changes are persisted
        user.skip(1).subscribe { account -> preferences.saveCurrentAccount(account) }
        // Seeds with the stored account or Account.default(); this first emission is the one
        // skipped, so it is not saved again.
        user.onNext(preferences.getCurrentAccount() ?: Account.default())
    }

    override fun user(): Account {
        // Reads preferences, not the subject, and throws when nothing is stored.
        return preferences.getCurrentAccount() ?: throw IllegalStateException("user account should not be null")
    }

    override fun userData(): Observable<Account> {
        return Observable.just(user()).subscribeOn(schedulers.disk).filter { user -> user.isValid() }
    }

    override fun login(user: Account) {
        this.user.onNext(user)
    }

    override fun logout() {
        user.onNext(Account.default())
        // Besides resetting the account, logout clears the saved last click.
        preferences.saveLastClick(null)
    }

    override fun refresh(freshUser: Account) {
        user.onNext(freshUser)
    }

    override fun observable(): Observable<Account> {
        // distinctUntilChanged() drops only consecutive repeats of an equal account.
        return user.distinctUntilChanged().subscribeOn(schedulers.disk)
    }
}
