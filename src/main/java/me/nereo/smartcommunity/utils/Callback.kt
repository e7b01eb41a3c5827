package me.nereo.smartcommunity.utils

/**
 * Single no-argument callback with no result.
 */
interface Callback {
    fun call()
}
