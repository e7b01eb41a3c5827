/*
 * Shows a single placeholder row for a NoFault item: the binder inflates an empty-state image
 * layout and, on each bind, sets its image view to the item's drawable resource.
 */
package me.nereo.smartcommunity.business.help

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import kotlinx.android.extensions.LayoutContainer

import me.drakeet.multitype.ItemViewBinder
import me.nereo.smartcommunity.R

class EmptyItemBinder : ItemViewBinder<NoFault, EmptyItemBinder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val view = inflater.inflate(R.layout.recycle_empty_image, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: NoFault) {
        // The image view is looked up on every bind rather than cached in the holder.
        holder.containerView.findViewById<ImageView>(R.id.empty_image).setImageResource(item.imageRes)
    }

    inner class ViewHolder(override val containerView: View)
        : RecyclerView.ViewHolder(containerView), LayoutContainer

}
