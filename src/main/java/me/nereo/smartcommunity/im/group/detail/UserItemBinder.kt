/*
 * Binds an ImUser to a recycle_item_group_user row. The avatar and nickname are filled from the
 * user's username through EaseUserUtils, and the card background comes from the item's
 * PositionType. A tap hands the ImUser to the OnItemClickListener given to the constructor.
 */
package me.nereo.smartcommunity.im.group.detail

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.hyphenate.easeui.utils.EaseUserUtils

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.recycle_item_group_user.*

import me.drakeet.multitype.ItemViewBinder
import me.nereo.smartcommunity.R

class UserItemBinder(
        val delegate: OnItemClickListener
) : ItemViewBinder<ImUser, UserItemBinder.ViewHolder>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val view = inflater.inflate(R.layout.recycle_item_group_user, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: ImUser) {
        with(holder) {
            // avatar and nickname_text are synthetic view lookups on the holder, which work
            // because it implements LayoutContainer with containerView.
            EaseUserUtils.setUserAvatar(avatar.context,
                    item.user.username, avatar)
            EaseUserUtils.setUserNick(item.user.username, nickname_text)
            with(containerView) {
                // This uses the same mapping as ImUserSpaceBinder, so the two should be changed
                // together; MID and null both fall to the else branch.
                val backgroundId = when (item.type) {
                    PositionType.TL -> R.drawable.card_bg_white_top_left
                    PositionType.TR -> R.drawable.card_bg_white_top_right
                    PositionType.BL -> R.drawable.card_bg_white_bottom_left
                    PositionType.BR -> R.drawable.card_bg_white_bottom_right
                    PositionType.L -> R.drawable.card_bg_white_left
                    PositionType.R -> R.drawable.card_bg_white_right
                    else -> R.drawable.card_bg_white_mid
                }
                setBackgroundResource(backgroundId)
            }

            // A view holds one click listener, so rebinding a recycled holder replaces the old
            // listener and the tap always reports this item.
            itemView.setOnClickListener {
               delegate.onClick(item)
            }

        }
    }

    inner class ViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer
}
