/*
 * Holds the drawable resource id that EmptyItemBinder shows for an empty list.
 */
package me.nereo.smartcommunity.business.community.visitor.history

data class NoVisitor(val imageRes : Int)
