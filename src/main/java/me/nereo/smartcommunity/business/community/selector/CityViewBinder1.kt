package me.nereo.smartcommunity.business.community.selector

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

/**
 * Binds a CityData row; showDistance is fixed per binder, while the location line is decided by
 * the delegate on every bind.
 */
class CityViewBinder1(private val showDistance: Boolean, val delegate: OnItemClickDelegate) : ItemViewBinder<CityData, CityViewBinder1.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val view = inflater.inflate(R.layout.recycle_item_location_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: CityData) {
        holder.containerView.findViewById<TextView>(R.id.city_name).text = item.address.name

        if (showDistance) {
            holder.containerView.findViewById<TextView>(R.id.distance_text).visibility = View.VISIBLE
            // The distance string resource is prefixed to the raw distance value.
            holder.containerView.findViewById<TextView>(R.id.distance_text).text = holder.containerView.resources.getString(R.string.distance) + item.address.distance
        } else {
            holder.containerView.findViewById<TextView>(R.id.distance_text).visibility = View.GONE
        }

        // Each branch sets visibility both ways because recycled views keep their last state.
        if (delegate.needShowLocation()) {
            holder.containerView.findViewById<TextView>(R.id.location_name).visibility = View.VISIBLE
            // Requires cityServer to be non-null whenever the delegate shows locations, or binding
            // throws.
            holder.containerView.findViewById<TextView>(R.id.location_name).text = item.address.cityServer!!.name + '·' + item.address.districtName
        } else {
            holder.containerView.findViewById<TextView>(R.id.location_name).visibility = View.GONE
        }

        holder.containerView.findViewById<ImageView>(R.id.select_indicator).visibility = if (item.selected) View.VISIBLE else View.GONE
        // INVISIBLE keeps the line's space, so the bottom row keeps the same height as the others.
        holder.containerView.findViewById<View>(R.id.split_line).visibility = if (item.position == DataPosition.BOTTOM) View.INVISIBLE else View.VISIBLE

        when (item.position) {
            DataPosition.TOP -> holder.containerView.findViewById<LinearLayout>(R.id.bg_container).setBackgroundResource(R.drawable.location_select_bg_top)
            DataPosition.MIDDLE -> holder.containerView.findViewById<LinearLayout>(R.id.bg_container).setBackgroundResource(R.drawable.location_select_bg_middle)
            DataPosition.BOTTOM -> holder.containerView.findViewById<LinearLayout>(R.id.bg_container).setBackgroundResource(R.drawable.location_select_bg_bottom)
            DataPosition.SINGLE -> holder.containerView.findViewById<LinearLayout>(R.id.bg_container).setBackgroundResource(R.drawable.location_select_bg)
            else -> {
            }
        }

        // Replaced on every bind, so a recycled row reports its current item.
        holder.itemView.setOnClickListener {
            delegate.onItemClick(it, item.address)
        }

    }


    inner class ViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer

}
