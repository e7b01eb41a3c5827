/*
 * Binds each ShipData to a recycle_item_ship_info row. The ShipPathView detail is shown only while
 * expand is true, and the view_detail label switches between the retract and look_for_logistics
 * text. Clicking the label does not change the item itself. It hands the item to the
 * ToggleMoreListener, whose owner flips expand and triggers a rebind that updates both views.
 */
package me.nereo.smartcommunity.business.ship

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import kotlinx.android.extensions.LayoutContainer

import me.drakeet.multitype.ItemViewBinder
import me.nereo.smartcommunity.R
import me.nereo.smartcommunity.widgets.ShipPathView

class ShipItemViewBinder(val delegate: ToggleMoreListener): ItemViewBinder<ShipData, ShipItemViewBinder.ViewHolder>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val root = inflater.inflate(R.layout.recycle_item_ship_info, parent, false)
        return ViewHolder(root)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: ShipData) {
        holder.containerView.findViewById<ShipPathView>(R.id.ship_detail).visibility = if(item.expand) View.VISIBLE else View.GONE
        holder.containerView.findViewById<ShipPathView>(R.id.ship_detail).setData()
        holder.containerView.findViewById<TextView>(R.id.view_detail).text = if(item.expand) holder.containerView.resources.getString(R.string.retract) else holder.containerView.resources.getString(R.string.look_for_logistics)
        // The listener is set again on every bind, so a recycled holder reports the item it
        // currently shows rather than one bound earlier.
        holder.containerView.findViewById<TextView>(R.id.view_detail).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                delegate.onToggle(item)
            }
        })
    }

    inner class ViewHolder(override val containerView: View)
        : RecyclerView.ViewHolder(containerView), LayoutContainer {

    }
}
