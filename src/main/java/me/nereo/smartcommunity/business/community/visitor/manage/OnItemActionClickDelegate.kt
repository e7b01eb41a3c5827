/*
 * Callbacks for a row's accept and reject buttons, given the clicked view and its Person.
 */
package me.nereo.smartcommunity.business.community.visitor.manage

import android.view.View

import me.nereo.smartcommunity.data.Person

interface OnItemActionClickDelegate {
    fun onAcceptClick(clicked: View, data: Person)
    fun onRejectClick(clicked: View, data: Person)
}
