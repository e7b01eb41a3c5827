/*
 * Binds each HistoryRoomRentCharge to a recycle_item_history_rent_charge row that shows its month,
 * address, and price with payment status. Row taps are forwarded to the delegate together with the
 * bound item. The delegate is supplied by whoever registers this binder.
 */
package me.nereo.smartcommunity.business.community.renting.payment

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import kotlinx.android.extensions.LayoutContainer

import me.drakeet.multitype.ItemViewBinder
import me.nereo.smartcommunity.R
import me.nereo.smartcommunity.data.HistoryRoomRentCharge

class HistoryRentBinder(val delegate: OnItemClick) : ItemViewBinder<HistoryRoomRentCharge, HistoryRentBinder.ViewHolder>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val root = inflater.inflate(R.layout.recycle_item_history_rent_charge, parent, false)
        return ViewHolder(root)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: HistoryRoomRentCharge) {
        holder.containerView.findViewById<TextView>(R.id.tv_month).text = item.RentMonth
        holder.containerView.findViewById<TextView>(R.id.city_name).text = item.Address

        // For example, a TotalPrice of 120 shows as 120元 followed by the IsPayTxt text in
        // parentheses.
        val text = "${item.TotalPrice}元(${item.IsPayTxt})"
        holder.containerView.findViewById<TextView>(R.id.price_state_text).text = text

        // The listener is set again on every bind, so a recycled holder reports the item it
        // currently shows rather than an earlier one.
        holder.itemView.setOnClickListener {
            delegate.onItemClick(it, item)
        }
    }

    inner class ViewHolder(override val containerView: View) :
            RecyclerView.ViewHolder(containerView), LayoutContainer
}
