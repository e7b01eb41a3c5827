/*
 * Binds city rows in a multitype RecyclerView list. Each CityData sets the row's name, selection
 * mark, divider and background from its position and selected flag, and a click hands the city to
 * the delegate passed in.
 */
package me.nereo.smartcommunity.business.user.login.location

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.recycle_item_location_item.view.*

import me.drakeet.multitype.ItemViewBinder
import me.nereo.smartcommunity.R

class CityViewBinder(val delegate: OnItemClickDelegate) : ItemViewBinder<CityData, CityViewBinder.ViewHolder>() {

    inner class ViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        // Inflates without attaching to the parent, because the RecyclerView attaches the row
        // itself.
        val root = inflater.inflate(R.layout.recycle_item_location_item, parent, false)
        return ViewHolder(root)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: CityData) {
        holder.containerView.city_name.text = item.address.name
        holder.containerView.select_indicator.visibility = if (item.selected) View.VISIBLE else View.INVISIBLE
        // Only BOTTOM rows hide the divider; SINGLE, TOP and MIDDLE rows keep it visible.
        holder.containerView.split_line.visibility = if (item.position == DataPosition.BOTTOM) View.INVISIBLE else View.VISIBLE
        // Each of the four positions picks its own drawable, so a TOP row gets
        // location_select_bg_top and a lone SINGLE row gets location_select_bg.
        when (item.position) {
            DataPosition.TOP -> holder.containerView.bg_container.setBackgroundResource(R.drawable.location_select_bg_top)
            DataPosition.MIDDLE -> holder.containerView.bg_container.setBackgroundResource(R.drawable.location_select_bg_middle)
            DataPosition.BOTTOM -> holder.containerView.bg_container.setBackgroundResource(R.drawable.location_select_bg_bottom)
            DataPosition.SINGLE -> holder.containerView.bg_container.setBackgroundResource(R.drawable.location_select_bg)
        }
        // The listener is set again on every bind, so a recycled row reports the city it shows
        // now, not an earlier one.
        holder.itemView.setOnClickListener { view -> delegate.onItemClick(view, item.address) }
    }
}
