/*
 * Binds one community row to the item layout for a multi-type RecyclerView adapter. It shows the
 * community's name and distance, picks the top, middle or bottom background from the row's
 * DataPosition, and hands clicks, together with the bound community, to the given delegate.
 */
package me.nereo.smartcommunity.business.community.renting.search

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.recycle_item_community_item.*

import me.drakeet.multitype.ItemViewBinder
import me.nereo.smartcommunity.R

class CommunityViewBinder(val delegate: OnItemClickDelegate) :
        ItemViewBinder<CommunityData, CommunityViewBinder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val view = inflater.inflate(R.layout.recycle_item_community_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: CommunityData) {
        holder.city_name.text = item.address.name
        // The distance is appended to the localized label as given, with no formatting.
        holder.distance_text.text = holder.containerView.resources.getString(R.string.distance) + item.address.distance

        // The divider is hidden under a BOTTOM row, the last row of each page, so the bottom
        // background closes the group.
        holder.split_line.visibility = if (item.position == DataPosition.BOTTOM ) View.INVISIBLE else View.VISIBLE
        when(item.position) {
            DataPosition.TOP -> {
                holder.bg_container.setBackgroundResource(R.drawable.location_select_bg_top)
            }
            DataPosition.MIDDLE -> {
                holder.bg_container.setBackgroundResource(R.drawable.location_select_bg_middle)
            }
            DataPosition.BOTTOM -> {
                holder.bg_container.setBackgroundResource(R.drawable.location_select_bg_bottom)
            }
        }

        // A new listener is set on every bind, so a recycled view reports the item it currently
        // shows.
        holder.itemView.setOnClickListener {
            delegate.onItemClick(it, item.address)
        }
    }


    inner class ViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer
}
