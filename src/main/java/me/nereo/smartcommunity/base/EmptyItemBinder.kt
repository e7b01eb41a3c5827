/*
 * Renders a NoData placeholder row. It shows the row's image and, when actionText is present, a
 * visible action button that uses the given text and actionListener.
 */
package me.nereo.smartcommunity.base

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.recycle_empty_image_with_action.view.*
import me.drakeet.multitype.ItemViewBinder
import me.nereo.smartcommunity.R

class EmptyItemBinder : ItemViewBinder<NoData, EmptyItemBinder.ViewHolder>() {

    inner class ViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val rootView = inflater.inflate(R.layout.recycle_empty_image_with_action, parent, false)
        return ViewHolder(rootView)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: NoData) {
        holder.containerView.empty_image.setImageResource(item.imageRes)
        // Visibility is set in both branches because views are recycled, and a hidden button would
        // otherwise keep the visibility from an earlier bind.
        if (item.actionText === null) {
            holder.containerView.empty_action.visibility = View.GONE
        }else {
            holder.containerView.empty_action.visibility = View.VISIBLE
            holder.containerView.empty_action.text = item.actionText
            // A null actionListener here clears any listener left over from an earlier binding of
            // a recycled view.
            holder.containerView.empty_action.setOnClickListener(item.actionListener)
        }
    }

}
