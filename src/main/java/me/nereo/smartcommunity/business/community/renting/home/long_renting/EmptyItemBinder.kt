/*
 * Shows a NoVisitor item in a multitype RecyclerView list as a single image. onCreateViewHolder
 * inflates the recycle_empty_image layout, and onBindViewHolder copies the item's imageRes into
 * that layout's empty_image view.
 */
package me.nereo.smartcommunity.business.community.renting.home.long_renting

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.recycle_empty_image.view.*

import me.drakeet.multitype.ItemViewBinder
import me.nereo.smartcommunity.R

class EmptyItemBinder : ItemViewBinder<NoVisitor, EmptyItemBinder.ViewHolder>() {

    /**
     * Implementing LayoutContainer lets the synthetic empty_image property resolve against
     * containerView.
     */
    inner class ViewHolder(
            override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        // Passing false leaves attaching the row to the RecyclerView.
        val root = inflater.inflate(R.layout.recycle_empty_image, parent, false)
        return ViewHolder(root)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: NoVisitor) {
        holder.containerView.empty_image.setImageResource(item.imageRes)
    }
}
