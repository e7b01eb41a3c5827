/*
 * Receives a tapped row's view and the community bound to it.
 */
package me.nereo.smartcommunity.business.community.renting.search

import android.view.View

import me.nereo.smartcommunity.data.Community

interface OnItemClickDelegate {
    fun onItemClick(view: View, data: Community)
}
