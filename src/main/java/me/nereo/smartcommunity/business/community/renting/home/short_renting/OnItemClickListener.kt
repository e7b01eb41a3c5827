/*
 * Receives taps on a renting row, either on the whole row or on its QR button.
 */
package me.nereo.smartcommunity.business.community.renting.home.short_renting

import android.view.View

import me.nereo.smartcommunity.data.RentingInfo

interface OnItemClickListener {
    fun onClick(view: View, item: RentingInfo)

    fun onQrcodeClick(view: View, item: RentingInfo)
}
