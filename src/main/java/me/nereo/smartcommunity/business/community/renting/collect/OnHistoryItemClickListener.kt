/*
 * Callbacks for a RentingInfo history row: one for the row itself and one for its QR code.
 */
package me.nereo.smartcommunity.business.community.renting.collect

import android.view.View

import me.nereo.smartcommunity.data.RentingInfo

interface OnHistoryItemClickListener {
    fun onClick(view: View, item: RentingInfo)
    fun onQrcodeClick(view: View, item: RentingInfo)
}
