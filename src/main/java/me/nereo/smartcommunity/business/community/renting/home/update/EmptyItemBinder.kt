/*
 * Shows a NoVisitor placeholder row in a multitype list. It inflates an empty-state layout, sets
 * the item's image and turns the action button into a visible register button. Tapping that button
 * hands the same item to the OnItemClick delegate.
 */
package me.nereo.smartcommunity.business.community.renting.home.update

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView

import kotlinx.android.extensions.LayoutContainer

import me.drakeet.multitype.ItemViewBinder
import me.nereo.smartcommunity.R
import me.nereo.smartcommunity.widgets.OnItemClick

/**
 * Receives the bound NoVisitor when its action button is tapped; onSelect is the only call made on
 * it.
 */
class EmptyItemBinder(val delegate: OnItemClick<NoVisitor>)
    : ItemViewBinder<NoVisitor,EmptyItemBinder.ViewHolder>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val view = inflater.inflate(R.layout.recycle_empty_image_with_action, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: NoVisitor) {
        holder.containerView.findViewById<ImageView>(R.id.empty_image).setImageResource(item.imageRes)
        holder.containerView.findViewById<Button>(R.id.empty_action).text =
                holder.containerView.resources.getString(R.string.to_register)
        // Visibility is set on every bind, so a recycled holder always shows the button.
        holder.containerView.findViewById<Button>(R.id.empty_action).visibility =View.VISIBLE
        holder.containerView.findViewById<Button>(R.id.empty_action).setOnClickListener {
            delegate.onSelect(item)
        }
    }

    inner class ViewHolder(override val containerView: View)
        : RecyclerView.ViewHolder(containerView), LayoutContainer
}
