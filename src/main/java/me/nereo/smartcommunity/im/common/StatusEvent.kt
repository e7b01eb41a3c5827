/*
 * Event data class that carries a single message string.
 */
package me.nereo.smartcommunity.im.common

data class StatusEvent(val message: String)
