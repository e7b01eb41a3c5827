/*
 * Single-method callback that accepts a lambda and consumes one value of a contravariant type.
 */
package me.nereo.smartcommunity.widgets

fun interface OnItemClick<in T> {
    fun onSelect(data: T)
}
