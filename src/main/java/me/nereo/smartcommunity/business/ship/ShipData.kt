/*
 * Row model: the random UUID id locates a row, and expand toggles its detail.
 */
package me.nereo.smartcommunity.business.ship

import java.util.UUID

data class ShipData(val id: String = UUID.randomUUID().toString(), var expand: Boolean = false)
