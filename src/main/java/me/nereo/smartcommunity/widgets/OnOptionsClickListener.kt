/*
 * Callback that accepts a lambda and reports which option index was clicked.
 */
package me.nereo.smartcommunity.widgets

public fun interface OnOptionsClickListener {
    fun onClick(which: Int)
}
