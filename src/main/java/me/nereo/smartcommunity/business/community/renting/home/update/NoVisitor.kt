/*
 * Holds the drawable resource id that EmptyItemBinder puts in its empty-state image.
 */
package me.nereo.smartcommunity.business.community.renting.home.update

data class NoVisitor(
        val imageRes: Int
)
