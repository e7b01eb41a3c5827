/*
 * Renders a NoVisitor placeholder row in a multitype RecyclerView list by inflating a single-image
 * layout and showing the drawable the NoVisitor carries.
 */
package me.nereo.smartcommunity.business.community.visitor.manage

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
        val emptyImageView = holder.containerView.findViewById<ImageView>(R.id.empty_image)
        // imageRes is a drawable resource id, chosen by the code that adds the NoVisitor to the
        // list.
        emptyImageView.setImageResource(item.imageRes)
    }

    inner class ViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer
}
