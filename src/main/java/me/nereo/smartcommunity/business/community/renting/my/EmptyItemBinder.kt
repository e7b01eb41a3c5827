/*
 * Shows a NoVisitor entry in a MultiType list as a single image. Each holder inflates
 * recycle_empty_image, and binding sets that layout's image view from the item's imageRes.
 */
package me.nereo.smartcommunity.business.community.renting.my

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import kotlinx.android.extensions.LayoutContainer

import me.drakeet.multitype.ItemViewBinder
import me.nereo.smartcommunity.R

class EmptyItemBinder: ItemViewBinder<NoVisitor, EmptyItemBinder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val root = inflater.inflate(R.layout.recycle_empty_image, parent, false)
        return ViewHolder(root)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: NoVisitor) {
        holder.containerView.run {
            // The view is looked up again on every bind, because the holder keeps no reference to
            // it.
            findViewById<ImageView>(R.id.empty_image).setImageResource(item.imageRes)
        }
    }

    inner class ViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer
}
