/*
 * Fills a recycle_my_renting row from a RentingInfo: the address, a line naming the rent type, and
 * the stay period. Taps on a row are passed to the delegate together with the bound item.
 */
package me.nereo.smartcommunity.business.community.renting.my

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import kotlinx.android.extensions.LayoutContainer

import me.drakeet.multitype.ItemViewBinder
import me.nereo.smartcommunity.R
import me.nereo.smartcommunity.data.RentingInfo

class RentingItemBinder(val delegate: OnItemClickListener): ItemViewBinder<RentingInfo, RentingItemBinder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val root = inflater.inflate(R.layout.recycle_my_renting, parent, false)
        return ViewHolder(root)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: RentingInfo) {
        holder.containerView.run {
            findViewById<TextView>(R.id.community_name).text = item.address

            // rentType 1 shows only renting_long. Any other value joins renting_short, the renter
            // label and guestName with no separator.
            val rentingToStr = if (item.rentType == 1) {
                resources.getString(R.string.renting_long)
            } else {
                resources.getString(R.string.renting_short) + resources.getString(R.string.renter) + item.guestName
            }

            findViewById<TextView>(R.id.renting_to).text = rentingToStr
            findViewById<TextView>(R.id.community_state).text =
                    resources.getString(R.string.renting_time) + "：" + item.inTimeString + " ~ " + item.outTimeString
        }
        // The listener is set again on every bind, so a recycled holder reports its current item
        // rather than an earlier one.
        holder.itemView.setOnClickListener { delegate.onClick(it, item) }
    }

    inner class ViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer
}
