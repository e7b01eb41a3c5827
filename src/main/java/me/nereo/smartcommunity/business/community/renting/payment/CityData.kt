/*
 * Pairs a history rent charge with its list position and selection flag.
 */
package me.nereo.smartcommunity.business.community.renting.payment

import me.nereo.smartcommunity.data.HistoryRoomRentCharge

data class CityData(
    val position: DataPosition,
    val selected: Boolean,
    val address: HistoryRoomRentCharge
)
