/*
 * Wraps one Int resource id as an item value type.
 */
package me.nereo.smartcommunity.business.help

data class NoFault(val imageRes:Int)
