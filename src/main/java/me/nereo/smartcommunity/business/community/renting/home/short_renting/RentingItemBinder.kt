/*
 * Binds RentingInfo records to rows of the short renting list and fills in the address, renter and
 * stay-period text. Taps on the row and on its QR button go to the OnItemClickListener passed in
 * at construction, so the screen decides what each tap does.
 */
package me.nereo.smartcommunity.business.community.renting.home.short_renting

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import kotlinx.android.extensions.LayoutContainer

import me.drakeet.multitype.ItemViewBinder
import me.nereo.smartcommunity.R
import me.nereo.smartcommunity.data.RentingInfo

class RentingItemBinder(val delegate: OnItemClickListener) :
    ItemViewBinder<RentingInfo, RentingItemBinder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val view = inflater.inflate(R.layout.recycle_short_renting, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: RentingInfo) {
        val communityName = holder.containerView.findViewById<TextView>(R.id.community_name)
        communityName.text = item.address
        val rentingTo = holder.containerView.findViewById<TextView>(R.id.renting_to)
        // Renter text joins userType, the localized renter label, a full-width colon and
        // guestName, with no spaces between them.
        rentingTo.text =
            item.userType + holder.containerView.resources.getString(R.string.renter) + "：" + item.guestName
        val communityState = holder.containerView.findViewById<TextView>(R.id.community_state)
        communityState.text =
            holder.containerView.resources.getString(R.string.renting_time) + "：" + item.inTimeString + " ~ " + item.outTimeString
        val qrcode = holder.containerView.findViewById<ImageView>(R.id.qrcode_btn)
        // Both listeners are set again on every bind, so a recycled holder reports the item it now
        // shows.
        qrcode.setOnClickListener {
            delegate.onQrcodeClick(it, item)
        }
        holder.itemView.setOnClickListener {
            delegate.onClick(it, item)
        }
    }

    inner class ViewHolder(
        override val containerView: View
    ) : RecyclerView.ViewHolder(containerView), LayoutContainer
}
