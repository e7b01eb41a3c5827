/*
 * Binds Model items to rows of a multitype list and forwards taps to a ModelDelegate.
 * onCreateViewHolder inflates the row layout, and onBindViewHolder fills in the icon and name and
 * sets the click listener.
 */
package me.nereo.smartcommunity.business.home.models

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import kotlinx.android.extensions.LayoutContainer

import me.drakeet.multitype.ItemViewBinder
import me.nereo.smartcommunity.R
import me.nereo.smartcommunity.data.Model
import me.nereo.smartcommunity.utils.loadImageFromUrl

class ModelItemViewBinder(val ctx:Context, val delegate: ModelDelegate)
    : ItemViewBinder<Model, ModelItemViewBinder.ViewHolder>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder =
            ViewHolder(inflater.inflate(R.layout.view_module_item_all, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, item: Model) {
        // When menuType is 1, the bundled drawable in iconRes is used. Any other value loads
        // iconUrl into the same ImageView.
        if (item.menuType == 1) {
            holder.containerView.findViewById<ImageView>(R.id.module_icon).setImageResource(item.iconRes)
        } else {
            item.iconUrl.loadImageFromUrl(holder.containerView.findViewById<ImageView>(R.id.module_icon))
        }
        holder.containerView.findViewById<TextView>(R.id.module_name).text = item.name
        // The listener is replaced on every bind, so a recycled row reports the item currently
        // bound to it.
        holder.containerView.setOnClickListener { _ -> delegate.onClick(item) }
    }

    inner class ViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer
}
