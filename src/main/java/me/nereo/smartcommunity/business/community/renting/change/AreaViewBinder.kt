/*
 * Renders each AreaData as a list row for a MultiTypeAdapter and hands clicks on a row to the
 * given OnItemClickDelegate, along with that row's Address. The row's position chooses its
 * background and whether its divider shows, so the first, middle and last rows draw as one grouped
 * block.
 */
package me.nereo.smartcommunity.business.community.renting.change

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import kotlinx.android.extensions.LayoutContainer
import me.drakeet.multitype.ItemViewBinder
import me.nereo.smartcommunity.R

class AreaViewBinder(val delegate: OnItemClickDelegate): ItemViewBinder<AreaData,AreaViewBinder.ViewHolder>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup) =
            ViewHolder(inflater.inflate(R.layout.recycle_item_location_item, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, item: AreaData) = holder.run {
        containerView.findViewById<TextView>(R.id.city_name).text = item.area.district
        // INVISIBLE rather than GONE keeps the indicator's space, so selected and unselected rows
        // line up.
        containerView.findViewById<ImageView>(R.id.select_indicator).visibility = when(item.selected) {
            true-> View.VISIBLE
            false-> View.INVISIBLE
        }
        // Only the last row hides its divider, since nothing follows it.
        containerView.findViewById<View>(R.id.split_line).visibility = when(item.position) {
            DataPosition.BOTTOM-> View.INVISIBLE
            else-> View.VISIBLE
        }
        when(item.position) {
            DataPosition.TOP-> containerView.findViewById<LinearLayout>(R.id.bg_container).setBackgroundResource(R.drawable.location_select_bg_top)
            DataPosition.MIDDLE-> containerView.findViewById<LinearLayout>(R.id.bg_container).setBackgroundResource(R.drawable.location_select_bg_middle)
            DataPosition.BOTTOM-> containerView.findViewById<LinearLayout>(R.id.bg_container).setBackgroundResource(R.drawable.location_select_bg_bottom)
        }

        // This is set on every bind because holders are recycled; the lambda captures the current
        // item, so a reused row reports the address it now shows.
        itemView.setOnClickListener {
            delegate.onItemClick(it, item.area)
        }
    }

    inner class ViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer

}
