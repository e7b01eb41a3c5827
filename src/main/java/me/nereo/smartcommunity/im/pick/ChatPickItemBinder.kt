/*
 * Shows each picked chat as an avatar tile with a delete button in a MultiType RecyclerView list.
 * The binder inflates the tile, loads a user or group avatar depending on the event's chatType,
 * and sends a tap on the delete button to ChatPickHelper.onDelete with the bound item.
 */
package me.nereo.smartcommunity.im.pick

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.hyphenate.easeui.utils.EaseUserUtils
import com.makeramen.roundedimageview.RoundedImageView

import kotlinx.android.extensions.LayoutContainer

import me.drakeet.multitype.ItemViewBinder
import me.nereo.smartcommunity.R
import me.nereo.smartcommunity.im.common.ChatPickChangeEvent

class ChatPickItemBinder(val context: Context, val helper: ChatPickHelper) : ItemViewBinder<ChatPickChangeEvent, ChatPickItemBinder.ViewHolder>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val view = inflater.inflate(R.layout.recycle_item_avatar_with_delete, parent, false)
        return ViewHolder(view)
    }

    /**
     * Each bind sets a new click listener, so a recycled holder deletes the item it shows now, not
     * an item it showed before.
     */
    override fun onBindViewHolder(holder: ViewHolder, item: ChatPickChangeEvent) {
        // chatType 1 is a single chat, anything else is a group
        if (item.chatType == 1) {
            EaseUserUtils.setUserAvatar(context, item.userName, holder.containerView.findViewById(R.id.avatar) as RoundedImageView?)
        } else {
            EaseUserUtils.setGroupAvatar(context, item.userName, holder.containerView.findViewById(R.id.avatar) as RoundedImageView?)
        }
        holder.containerView.findViewById<ImageView>(R.id.btnAvatarDelete).setOnClickListener {
            helper?.let {
                helper.onDelete(item)
            }
        }
    }

    /**
     * Implements LayoutContainer so that containerView is the root view that onBindViewHolder
     * searches by id.
     */
    inner class ViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer
}
