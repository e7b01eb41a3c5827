/*
 * Holds one selectable community row: its list position, its selection flag and its data.
 */
package me.nereo.smartcommunity.business.community.selector

import me.nereo.smartcommunity.data.Community

data class CityData(
    val position: DataPosition,
    val selected: Boolean,
    val address: Community
)
