/*
 * Callback receiving the clicked view and the item's guid string.
 */
package me.nereo.smartcommunity.business.fee

import android.view.View

interface OnItemPayClickListener {

    fun onClick(view: View, guid:String)
}
