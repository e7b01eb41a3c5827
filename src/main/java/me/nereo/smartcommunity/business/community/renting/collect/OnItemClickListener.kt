/*
 * Click callback for a row that shows a LeasedOwnerRoom, passing the clicked view along.
 */
package me.nereo.smartcommunity.business.community.renting.collect

import android.view.View

import me.nereo.smartcommunity.data.LeasedOwnerRoom

interface OnItemClickListener {
    fun onClick(view: View, item: LeasedOwnerRoom)
}
