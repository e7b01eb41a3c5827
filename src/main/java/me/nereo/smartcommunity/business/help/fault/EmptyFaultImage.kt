/*
 * Trailing add tile in the fault image strip; showTip marks no images.
 */
package me.nereo.smartcommunity.business.help.fault

data class EmptyFaultImage(val showTip: Boolean, val key: String? = "add")
