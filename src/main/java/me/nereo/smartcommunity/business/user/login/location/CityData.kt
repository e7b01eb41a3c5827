/*
 * Row model pairing a city with its selected flag and its place in the group.
 */
package me.nereo.smartcommunity.business.user.login.location

import me.nereo.smartcommunity.data.CityServer

data class CityData(val position: DataPosition, val selected: Boolean, val address: CityServer)
