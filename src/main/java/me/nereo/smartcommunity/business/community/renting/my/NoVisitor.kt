/*
 * Carries the image resource that EmptyItemBinder shows for an empty list.
 */
package me.nereo.smartcommunity.business.community.renting.my

data class NoVisitor(val imageRes: Int)
