/*
 * Binds each LeasedOwnerRoom to a row inflated from recycle_item_renting_registration and puts its
 * Address into the community_name text view. A row tap passes the clicked view and that item to
 * the OnItemClickListener given to the constructor. The fragment uses this to open the detail
 * screen. ViewHolder only exposes the inflated view as its LayoutContainer.
 */
package me.nereo.smartcommunity.business.community.renting.collect

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import android.support.v7.widget.RecyclerView

import kotlinx.android.extensions.LayoutContainer

import me.drakeet.multitype.ItemViewBinder
import me.nereo.smartcommunity.R
import me.nereo.smartcommunity.data.LeasedOwnerRoom

class RentingRegistrationItemBinder(val delegate: OnItemClickListener)
    : ItemViewBinder<LeasedOwnerRoom, RentingRegistrationItemBinder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val view = inflater.inflate(R.layout.recycle_item_renting_registration, parent, false)
        return ViewHolder(view)
    }

    inner class ViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer


    override fun onBindViewHolder(holder: ViewHolder, item: LeasedOwnerRoom) {
        holder.containerView.findViewById<TextView>(R.id.community_name).text = item.Address
        // The listener is set again on every bind, so a recycled holder reports the item it
        // currently shows rather than the one it first displayed.
        holder.itemView.setOnClickListener {
            delegate.onClick(it,item)
        }
    }

}
