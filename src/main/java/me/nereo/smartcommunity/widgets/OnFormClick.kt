/*
 * Callback receiving a selected list. @UnsafeVariance lets the covariant T appear as a parameter.
 */
package me.nereo.smartcommunity.widgets

interface OnFormClick<out T> {
    fun onSelect(data: List<@UnsafeVariance T>)
}
