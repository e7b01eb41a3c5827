/*
 * Placeholder item for an empty list, holding the image resource that EmptyHistoryBinder shows.
 */
package me.nereo.smartcommunity.business.community.renting.collect

data class NoHistory(val imageRes: Int)
