/*
 * Binds RentingInfo items to short-renting rows in a multitype list. The layout is inflated once
 * per holder, and each bind attaches a click listener that passes the row view and item to the
 * delegate.
 */
package me.nereo.smartcommunity.business.community.renting.collect

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import kotlinx.android.extensions.LayoutContainer

import me.drakeet.multitype.ItemViewBinder
import me.nereo.smartcommunity.R
import me.nereo.smartcommunity.data.RentingInfo

class RentingHistoryItemBinder(val delegate: OnHistoryItemClickListener)
    : ItemViewBinder<RentingInfo, RentingHistoryItemBinder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val root = inflater.inflate(R.layout.recycle_short_renting, parent, false)
        return ViewHolder(root)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: RentingInfo) {
        // The listener is set again on every bind, so a recycled row reports the item it now
        // shows, not an earlier one.
        holder.itemView.setOnClickListener {
            delegate.onClick(it, item)
        }
    }

    inner class ViewHolder(override val containerView: View)
        : RecyclerView.ViewHolder(containerView), LayoutContainer

}
