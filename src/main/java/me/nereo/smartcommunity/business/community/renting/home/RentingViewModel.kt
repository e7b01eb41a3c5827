/*
 * View model for the renting screen, injected with a renting repository and Rx schedulers; it
 * declares no members of its own beyond a private page size of 50.
 */
package me.nereo.smartcommunity.business.community.renting.home

import javax.inject.Inject

import me.nereo.smartcommunity.data.repo.RentingRepo
import me.nereo.smartcommunity.utils.AppRxSchedulers
import me.nereo.smartcommunity.utils.RxViewModel

class RentingViewModel @Inject constructor(private val rentingRepo: RentingRepo,
                                            schedulers: AppRxSchedulers) : RxViewModel() {
    companion object {
        private const val PAGE_SIZE = 50
    }
}
