/*
 * Renders a NoVisitor item as a single empty-state image inside a MultiTypeAdapter list.
 * onCreateViewHolder inflates the recycle_empty_image layout, and onBindViewHolder puts the item's
 * drawable into that layout's empty_image view.
 */
package me.nereo.smartcommunity.business.community.renting.payment

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import kotlinx.android.extensions.LayoutContainer

import me.drakeet.multitype.ItemViewBinder
import me.nereo.smartcommunity.R

class EmptyItemBinder : ItemViewBinder<NoVisitor, EmptyItemBinder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val root = inflater.inflate(R.layout.recycle_empty_image, parent, false)
        return ViewHolder(root)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: NoVisitor) {
        // The view is looked up again on every bind. The drawable comes entirely from the item, so
        // one binder serves any empty-state image.
        holder.containerView.findViewById<ImageView>(R.id.empty_image).setImageResource(item.imageRes)
    }

    inner class ViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer
}
