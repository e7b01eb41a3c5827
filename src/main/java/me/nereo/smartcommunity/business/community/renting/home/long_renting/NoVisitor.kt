/*
 * Holds the drawable resource id that EmptyItemBinder displays.
 */
package me.nereo.smartcommunity.business.community.renting.home.long_renting

data class NoVisitor(val imageRes: Int)
