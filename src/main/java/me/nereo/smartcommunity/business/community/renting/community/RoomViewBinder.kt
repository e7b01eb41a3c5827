/*
 * Fills a row of the room list from a RentingRoom, showing name, price and rent type with
 * localized labels and a fixed house image. It hands row clicks to the delegate with the bound
 * room.
 */
package me.nereo.smartcommunity.business.community.renting.community

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import kotlinx.android.extensions.LayoutContainer

import me.drakeet.multitype.ItemViewBinder
import me.nereo.smartcommunity.R
import me.nereo.smartcommunity.data.RentingRoom

class RoomViewBinder(val delegate: OnItemClickDelegate) : ItemViewBinder<RentingRoom, RoomViewBinder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val view = inflater.inflate(R.layout.recycle_item_community_room, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: RentingRoom) {
        holder.containerView.findViewById<TextView>(R.id.room_name).text = item.roomName
        holder.containerView.findViewById<TextView>(R.id.room_price).text = "${holder.containerView.resources.getString(R.string.rent)}：${item.price}"
        // Rent type 1 shows the long-term label and 2 the short-term label; any other value leaves
        // only the prefix.
        holder.containerView.findViewById<TextView>(R.id.room_type).text = "${holder.containerView.resources.getString(R.string.type)}：${
        when (item.rentType) {
            1 -> holder.containerView.resources.getString(R.string.renting_long)
            2 -> holder.containerView.resources.getString(R.string.renting_short)
            else -> ""
        }}"
        holder.containerView.findViewById<ImageView>(R.id.room_image).setImageResource(R.drawable.icon_select_house)

        // The listener is set again on each bind, so a recycled row reports the room it now shows.
        holder.itemView.setOnClickListener {
            delegate.onItemClick(it, item)
        }
    }


    /**
     * containerView satisfies LayoutContainer, and the row's views are looked up through it on
     * each bind.
     */
    inner class ViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer
}
