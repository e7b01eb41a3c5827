/*
 * Result of one location fix: the coordinates, the structured Address parts and the full address
 * text.
 */
package me.nereo.smartcommunity.utils

import me.nereo.smartcommunity.data.Address

data class LocationWrapper(val latitude:Double,
                           val longitude:Double,
                           val address:Address,
                           val fullAddress: String)
