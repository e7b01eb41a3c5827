/*
 * Renders an ExpandMoreData entry in a MultiType list as a tappable row inflated from
 * recycle_item_group_expand. Tapping the row calls the ExpandListener passed to the constructor,
 * and that listener decides what expanding does.
 */
package me.nereo.smartcommunity.im.group.detail

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import kotlinx.android.extensions.LayoutContainer

import me.drakeet.multitype.ItemViewBinder
import me.nereo.smartcommunity.R

class ExpandItemBinder(val delegate: ExpandListener) : ItemViewBinder<ExpandMoreData, ExpandItemBinder.ViewHolder>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        val view = inflater.inflate(R.layout.recycle_item_group_expand, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: ExpandMoreData) {
        holder.itemView.setOnClickListener {
            delegate.onExpand()
        }
    }

    inner class ViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer
}
