/*
 * Callback a room list row uses to report a click on its room.
 */
package me.nereo.smartcommunity.business.community.renting.community

import android.view.View

import me.nereo.smartcommunity.data.RentingRoom

interface OnItemClickDelegate {
    fun onItemClick(view: View, room: RentingRoom)
}
