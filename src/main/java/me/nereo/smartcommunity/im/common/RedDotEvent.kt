/*
 * Event data class that carries a single integer select value.
 */
package me.nereo.smartcommunity.im.common

data class RedDotEvent(val select: Int)
