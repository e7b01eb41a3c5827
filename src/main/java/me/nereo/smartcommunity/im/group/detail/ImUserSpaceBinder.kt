/*
 * Draws an ImUserSpace as an empty card cell whose background drawable depends on its
 * PositionType.
 */
package me.nereo.smartcommunity.im.group.detail

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import kotlinx.android.extensions.LayoutContainer

import me.drakeet.multitype.ItemViewBinder
import me.nereo.smartcommunity.R

class ImUserSpaceBinder : ItemViewBinder<ImUserSpace, ImUserSpaceBinder.ViewHolder>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val view = inflater.inflate(R.layout.recycle_item_group_user_space, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: ImUserSpace) {
        with(holder.containerView) {
            // The mapping matches the one in UserItemBinder, so spacer cells and user cells share
            // the same edge drawables. MID and a null type both take the else branch. For example,
            // BR gives card_bg_white_bottom_right, while null gives card_bg_white_mid.
            val backgroundId = when (item.type) {
                PositionType.TL -> R.drawable.card_bg_white_top_left
                PositionType.TR -> R.drawable.card_bg_white_top_right
                PositionType.BL -> R.drawable.card_bg_white_bottom_left
                PositionType.BR -> R.drawable.card_bg_white_bottom_right
                PositionType.L -> R.drawable.card_bg_white_left
                PositionType.R -> R.drawable.card_bg_white_right
                else -> R.drawable.card_bg_white_mid
            }
            // The background is set on every bind because a recycled holder keeps the background
            // of the last item it showed.
            setBackgroundResource(backgroundId)
        }
    }

    inner class ViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer

}
