/*
 * Holds a single on/off switch that is enabled unless set otherwise.
 */
package me.nereo.smartcommunity.data.api

data class Zeus(
    val enable: Boolean = true)
