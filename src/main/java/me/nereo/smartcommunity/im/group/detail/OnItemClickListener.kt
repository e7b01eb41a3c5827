/*
 * A callback that UserItemBinder calls with the whole ImUser of a tapped row.
 */
package me.nereo.smartcommunity.im.group.detail

interface OnItemClickListener {

    fun onClick(item: ImUser)

}
