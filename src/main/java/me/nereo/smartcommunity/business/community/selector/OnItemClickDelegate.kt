/*
 * Adapter-facing callback: reports a clicked view with its Community, and answers
 * needShowLocation.
 */
package me.nereo.smartcommunity.business.community.selector

import android.view.View
import me.nereo.smartcommunity.data.Community

/**
 * 当点击了Item的时候调用, 由Adapter调用
 */
interface OnItemClickDelegate {

    fun onItemClick(view: View, data: Community)

    fun needShowLocation() : Boolean

}
