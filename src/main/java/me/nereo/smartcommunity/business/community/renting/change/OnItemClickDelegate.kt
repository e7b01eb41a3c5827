/*
 * Receives the clicked row's view and the Address it shows.
 */
package me.nereo.smartcommunity.business.community.renting.change

import android.view.View
import me.nereo.smartcommunity.data.Address

interface OnItemClickDelegate {
    fun onItemClick(view: View, address: Address)
}
