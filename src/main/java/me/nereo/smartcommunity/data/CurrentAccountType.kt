/*
 * Defines the account operations CurrentAccount implements, and derives login-state streams from
 * observable(), judged by Account.isValid().
 */
package me.nereo.smartcommunity.data

import io.reactivex.Observable

abstract class CurrentAccountType {

    abstract fun user(): Account

    abstract fun userData(): Observable<Account>

    abstract fun login(user: Account)

    abstract fun logout()

    abstract fun refresh(freshUser: Account)

    abstract fun observable(): Observable<Account>

    fun isLoggedIn(): Observable<Boolean> {
        return observable().map { it.isValid() }
    }

    fun loggedInUser(): Observable<Account> {
        // Unlike isLoggedIn(), invalid accounts are dropped here, not mapped to false.
        return observable().filter { user -> user.isValid() }
    }

}
