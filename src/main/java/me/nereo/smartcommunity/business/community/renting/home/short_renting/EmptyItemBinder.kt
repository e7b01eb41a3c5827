/*
 * Binds a NoVisitor entry in a multitype RecyclerView list to a placeholder layout and shows the
 * image whose resource id the entry carries.
 */
package me.nereo.smartcommunity.business.community.renting.home.short_renting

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
        // attachToRoot is false so RecyclerView, not the inflater, adds the row to the list.
        val view = inflater.inflate(R.layout.recycle_empty_image, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: NoVisitor) {
        // The image view is looked up again on every bind instead of being kept in the holder.
        val emptyImage = holder.containerView.findViewById<ImageView>(R.id.empty_image)
        emptyImage.setImageResource(item.imageRes)
    }

    inner class ViewHolder(
        override val containerView: View
    ) : RecyclerView.ViewHolder(containerView), LayoutContainer

}
