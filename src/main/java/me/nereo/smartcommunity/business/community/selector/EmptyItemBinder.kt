/*
 * Renders the NoVisitor placeholder row that the list fragments show for an empty result,
 * inflating one image layout and setting its picture from the item.
 */
package me.nereo.smartcommunity.business.community.selector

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
        val view = inflater.inflate(R.layout.recycle_empty_image, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: NoVisitor) {
        // The image is looked up on each bind, and its resource comes from the item.
        val ivBg = holder.containerView.findViewById<ImageView>(R.id.empty_image)
        ivBg.setImageResource(item.imageRes)
    }

    /**
     * LayoutContainer exposes containerView as the root for view lookups.
     */
    inner class ViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer
}
