/*
 * Immutable option entry pairing an OptionType, BUTTON by default, with its text content.
 */
package me.nereo.smartcommunity.widgets

data class OptionItem(val type:OptionType = OptionType.BUTTON, val content:String)
