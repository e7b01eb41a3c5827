/*
 * Callback that receives the clicked row's view and the city that row shows.
 */
package me.nereo.smartcommunity.business.user.login.location

import android.view.View

import me.nereo.smartcommunity.data.CityServer

interface OnItemClickDelegate {
    fun onItemClick(view: View, data: CityServer)
}
