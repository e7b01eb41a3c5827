/*
 * Holds one area row: its list position, selection mark and address.
 */
package me.nereo.smartcommunity.business.community.renting.change

import me.nereo.smartcommunity.data.Address

data class AreaData(val position: DataPosition, val selected: Boolean, val area: Address)
