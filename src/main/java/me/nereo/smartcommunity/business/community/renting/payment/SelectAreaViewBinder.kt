/*
 * Renders each LeasedOwnerRoom as a tappable row showing its address, and forwards taps to the
 * delegate passed in at construction, so the list owner decides what selecting a room does.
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
import me.nereo.smartcommunity.data.LeasedOwnerRoom

class SelectAreaViewBinder(val delegate: OnItemClick ) :
        ItemViewBinder<LeasedOwnerRoom, SelectAreaViewBinder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val root = inflater.inflate(R.layout.recycle_item_select_location, parent, false)
        return ViewHolder(root)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: LeasedOwnerRoom) {
        val nameView = holder.containerView.findViewById<TextView>(R.id.address_name)
        nameView.text = item.Address

        // The listener is set again on each bind and replaces the one left by the row's previous
        // item, so a recycled row reports the room it now shows.
        holder.itemView.setOnClickListener {
            delegate.onSelectLocationItemClick(it, item)
        }
    }

    inner class ViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView),
            LayoutContainer {}

}
