/*
 * A single no-argument callback that ExpandItemBinder fires when its row is tapped.
 */
package me.nereo.smartcommunity.im.group.detail

interface ExpandListener {
    fun onExpand()
}
