/*
 * Binds each LandlordInfo into a row that shows its address and rent type and state. Rows with
 * state 1 also show either a release action or a wait action. Each action view carries the item in
 * a tag, and its click listener reads that tag to send the item to the delegate's long or short
 * method, chosen by rentType.
 */
package me.nereo.smartcommunity.business.community.renting.home.update

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import kotlinx.android.extensions.LayoutContainer

import me.drakeet.multitype.ItemViewBinder
import me.nereo.smartcommunity.R
import me.nereo.smartcommunity.data.LandlordInfo

class RentingItemBinder(val delegate: OnItemActionClickDelegate) : ItemViewBinder<LandlordInfo, RentingItemBinder.ViewHolder>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RentingItemBinder.ViewHolder {
        val view = inflater.inflate(R.layout.recycle_renting_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: RentingItemBinder.ViewHolder, item: LandlordInfo) {
        holder.containerView.findViewById<TextView>(R.id.community_name).text = item.address
        holder.containerView.findViewById<TextView>(R.id.community_state).text = "出租状态：${item.rentTypeName}-${item.rentStateName}"


        // Only state 1 shows the action frame; any other state hides it, and the actions inside
        // stay as last set.
        if (item.state == 1) {
            holder.containerView.findViewById<FrameLayout>(R.id.action_button).visibility = View.VISIBLE
            // Example: rentState 0 shows release only, while 1 or 2 shows wait only; any other
            // value changes neither view.
            when(item.rentState) {
                0 -> {
                    holder.containerView.findViewById<TextView>(R.id.action_wait).visibility = View.GONE
                    holder.containerView.findViewById<TextView>(R.id.action_release).visibility = View.VISIBLE
                }
                1,2 -> {
                    holder.containerView.findViewById<TextView>(R.id.action_wait).visibility = View.VISIBLE
                    holder.containerView.findViewById<TextView>(R.id.action_release).visibility = View.GONE
                }
            }
        } else {
            holder.containerView.findViewById<FrameLayout>(R.id.action_button).visibility = View.GONE
        }


        // The item is stored on both action views, so a listener reads whatever item the recycled
        // view was last bound to.
        holder.containerView.findViewById<TextView>(R.id.action_wait).setTag(R.id.open, item)
        holder.containerView.findViewById<TextView>(R.id.action_release).setTag(R.id.open, item)

        holder.containerView.findViewById<TextView>(R.id.action_wait).setOnClickListener {
            // If no tag is present, the click does nothing.
            val info = it.getTag(R.id.open) ?: return@setOnClickListener

            (info as LandlordInfo).apply {
                // In the wait action, rentType 1 routes to the long-rent cancel and 2 to the
                // short-rent cancel; other types are ignored.
                when(rentType) {
                    1 -> delegate.onCancelLongRenting(it, info)
                    2 -> delegate.onCancelShortRenting(it, info)
                }
            }
        }

        holder.containerView.findViewById<TextView>(R.id.action_release).setOnClickListener {
            val info = it.getTag(R.id.open) ?: return@setOnClickListener

            (info as LandlordInfo).apply {
                // Same routing as the wait action, but to the release callbacks.
                when(rentType) {
                    1 -> delegate.onReleaseLongRenting(it, info)
                    2 -> delegate.onReleaseShortRenting(it, info)
                }
            }
        }
    }

    inner class ViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer
}
