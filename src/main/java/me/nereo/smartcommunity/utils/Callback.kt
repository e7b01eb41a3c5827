/*
 * A single no-argument callback; being a fun interface, it accepts Kotlin lambdas.
 */
package me.nereo.smartcommunity.utils

fun interface Callback {
    fun call()
}
