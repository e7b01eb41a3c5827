/*
 * Callback for a history row's QR code button, receiving the clicked view and that row's Person.
 */
package me.nereo.smartcommunity.business.community.visitor.history

import android.view.View

import me.nereo.smartcommunity.data.Person

interface OnItemActionClickDelegate {
    fun onClick(view : View, data : Person)
}
