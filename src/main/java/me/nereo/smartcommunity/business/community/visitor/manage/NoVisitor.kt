/*
 * Marker list item for the empty state, holding the drawable to show.
 */
package me.nereo.smartcommunity.business.community.visitor.manage

data class NoVisitor(val imageRes: Int)
