/*
 * Holds the drawable resource id for an empty-list placeholder row.
 */
package me.nereo.smartcommunity.business.community.renting.home.short_renting

data class NoVisitor(val imageRes: Int)
