/*
 * Binds RentingInfo items into rows of a multitype RecyclerView list. Each bind writes the
 * address, guest name and state name into the row and shows the action button only when state is
 * 0. It then forwards row clicks and button clicks to the delegate along with the bound item.
 */
package me.nereo.smartcommunity.business.community.renting.home.long_renting

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.recycle_long_renting.view.*

import me.drakeet.multitype.ItemViewBinder
import me.nereo.smartcommunity.R
import me.nereo.smartcommunity.data.RentingInfo

class RentingItemBinder(
        val delegate: OnItemClickListener
) : ItemViewBinder<RentingInfo, RentingItemBinder.ViewHolder>() {

    inner class ViewHolder(
            override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer


    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val root = inflater.inflate(R.layout.recycle_long_renting, parent, false)
        return ViewHolder(root)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: RentingInfo) {
        holder.containerView.community_name.text = item.address
        holder.containerView.renting_to.text = "${holder.containerView.resources.getString(R.string.renter)}：${item.guestName}"
        holder.containerView.community_state.text = "${holder.containerView.resources.getString(R.string.approval_state)}：${item.stateName}"

        // Visibility is set in both branches because a recycled holder keeps whatever the previous
        // item set; GONE also leaves no gap where the button was.
        if (item.state == 0) {
            holder.containerView.action_btn.visibility = View.VISIBLE
        } else {
            holder.containerView.action_btn.visibility = View.GONE
        }

        // Listeners are replaced on every bind, so a click reports the item currently shown in the
        // row.
        holder.containerView.action_btn.setOnClickListener {
            delegate.onActionClick(it, item)
        }

        holder.itemView.setOnClickListener {
            delegate.onClick(it, item)
        }
    }
}
