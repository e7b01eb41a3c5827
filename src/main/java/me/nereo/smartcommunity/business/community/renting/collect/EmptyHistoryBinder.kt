/*
 * Renders a NoHistory placeholder row in a multitype list. Each holder inflates an image-only
 * layout, and each bind sets the image from the item's drawable resource, so one binder serves any
 * empty state.
 */
package me.nereo.smartcommunity.business.community.renting.collect

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import kotlinx.android.extensions.LayoutContainer

import me.drakeet.multitype.ItemViewBinder
import me.nereo.smartcommunity.R

class EmptyHistoryBinder : ItemViewBinder<NoHistory, EmptyHistoryBinder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val root = inflater.inflate(me.nereo.smartcommunity.R.layout.recycle_empty_image, parent, false)
        return ViewHolder(root)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: NoHistory) {
        // Looks the image view up on every bind rather than keeping it in the holder.
        holder.containerView.findViewById<ImageView>(R.id.empty_image)
                .setImageResource(item.imageRes)
    }

    inner class ViewHolder(override val containerView: View)
        : RecyclerView.ViewHolder(containerView), LayoutContainer

}
