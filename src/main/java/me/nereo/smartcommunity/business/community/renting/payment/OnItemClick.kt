/*
 * Callbacks for taps on history charge rows and on leased-room rows. HistoryRentBinder calls only
 * onItemClick.
 */
package me.nereo.smartcommunity.business.community.renting.payment

import android.view.View

import me.nereo.smartcommunity.data.HistoryRoomRentCharge
import me.nereo.smartcommunity.data.LeasedOwnerRoom

interface OnItemClick {
    fun onItemClick(view: View, data: HistoryRoomRentCharge)
    fun onSelectLocationItemClick(view: View, data: LeasedOwnerRoom)
}
