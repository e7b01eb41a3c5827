/*
 * Lets RentingItemBinder report a tapped row's view and its RentingInfo.
 */
package me.nereo.smartcommunity.business.community.renting.my

import android.view.View

import me.nereo.smartcommunity.data.RentingInfo

interface OnItemClickListener {
    fun onClick(view: View, item: RentingInfo)
}
