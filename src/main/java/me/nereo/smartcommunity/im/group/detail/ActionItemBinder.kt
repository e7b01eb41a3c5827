/*
 * Binds ActionData into the recycle_item_group_action cell. The action code picks the button icon
 * and which ActionClickListener callback a tap calls. The position type picks a white card
 * background with the matching rounded corner, so a grid of cells reads as one card.
 */
package me.nereo.smartcommunity.im.group.detail

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import kotlinx.android.extensions.LayoutContainer

import me.drakeet.multitype.ItemViewBinder
import me.nereo.smartcommunity.R
import me.nereo.smartcommunity.widgets.SquareImageView

class ActionItemBinder(
        val delegate: ActionClickListener
) : ItemViewBinder<ActionData, ActionItemBinder.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, item: ActionData) {
        // Any action other than TYPE_ADD, including values that match neither constant, gets the
        // remove icon and calls onRemove.
        if (item.action == ActionData.TYPE_ADD) {
            with(holder) {
                containerView.findViewById<SquareImageView>(R.id.action_button).setImageResource(R.drawable.icon_group_invite)
                // The listener is set again on every bind because recycled holders still carry the
                // callback from the item they showed before.
                containerView.findViewById<SquareImageView>(R.id.action_button).setOnClickListener { delegate.onAdd() }
            }
        } else {
            with(holder) {
                containerView.findViewById<SquareImageView>(R.id.action_button).setImageResource(R.drawable.icon_group_remove)
                containerView.findViewById<SquareImageView>(R.id.action_button).setOnClickListener { delegate.onRemove() }
            }
        }

        with(holder.containerView) {
            // For example, TL gives the top-left-cornered card and R gives the right-edge card;
            // MID, null and any other constant fall back to the plain middle background.
            val drawableRes = when (item.type) {
                PositionType.TL -> R.drawable.card_bg_white_top_left
                PositionType.TR -> R.drawable.card_bg_white_top_right
                PositionType.BL -> R.drawable.card_bg_white_bottom_left
                PositionType.BR -> R.drawable.card_bg_white_bottom_right
                PositionType.L -> R.drawable.card_bg_white_left
                PositionType.R -> R.drawable.card_bg_white_right
                else -> R.drawable.card_bg_white_mid
            };
            setBackgroundResource(drawableRes)
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        // attachToRoot is false because RecyclerView adds the view to the parent itself.
        val root = inflater.inflate(R.layout.recycle_item_group_action, parent, false);
        return ViewHolder(root);
    }

    inner class ViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView),
            LayoutContainer
}
