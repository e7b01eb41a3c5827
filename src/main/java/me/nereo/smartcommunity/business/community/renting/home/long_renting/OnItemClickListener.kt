/*
 * Receives RentingItemBinder's clicks: onClick for a whole row, onActionClick for its action
 * button.
 */
package me.nereo.smartcommunity.business.community.renting.home.long_renting

import android.view.View

import me.nereo.smartcommunity.data.RentingInfo

interface OnItemClickListener {
    fun onClick(view: View, item: RentingInfo)

    fun onActionClick(view: View, item: RentingInfo)
}
