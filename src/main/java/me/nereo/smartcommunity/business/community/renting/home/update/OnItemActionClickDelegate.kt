/*
 * Callbacks fired by RentingItemBinder when a row's action is tapped. They are split by long or
 * short rent and by cancel or release, and each gets the tapped view and its LandlordInfo.
 */
package me.nereo.smartcommunity.business.community.renting.home.update

import android.view.View

import me.nereo.smartcommunity.data.LandlordInfo

interface OnItemActionClickDelegate {

    fun onCancelLongRenting(view: View, data: LandlordInfo)

    fun onReleaseLongRenting(view: View, data: LandlordInfo)

    fun onCancelShortRenting(view: View, data: LandlordInfo)

    fun onReleaseShortRenting(view: View, data: LandlordInfo)

}
