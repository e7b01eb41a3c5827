/*
 * Binds a Person to one visitor request row: avatar, approval state badge, name, phone and
 * creation date, plus accept and reject buttons. Button clicks go to the OnItemActionClickDelegate
 * given at construction, together with the bound Person, so the screen that owns the list decides
 * what accepting or rejecting does.
 */
package me.nereo.smartcommunity.business.community.visitor.manage

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.makeramen.roundedimageview.RoundedImageView

import kotlinx.android.extensions.LayoutContainer

import me.drakeet.multitype.ItemViewBinder
import me.nereo.smartcommunity.R
import me.nereo.smartcommunity.data.Person
import me.nereo.smartcommunity.utils.TimeUtils
import me.nereo.smartcommunity.utils.loadImageFromUrl

class ManageItemBinder(val delegate: OnItemActionClickDelegate) : ItemViewBinder<Person, ManageItemBinder.ViewHolder>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val root = inflater.inflate(R.layout.recycle_visitor_manage, parent, false)
        return ViewHolder(root)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: Person) {
        // avatar
        val photoUrl = item.photoUrl
        val avatarImageView = holder.containerView.findViewById<RoundedImageView>(R.id.avatar_image)
        loadImageFromUrl(photoUrl, avatarImageView)


        // approveState 0 shows the waiting badge and 1 the pass badge; any other value, including
        // an unknown one, shows the refuse badge.
        when (item.approveState) {
            0 -> {
                holder.containerView.findViewById<ImageView>(R.id.avatar_bubble)
                        .setImageResource(R.drawable.icon_visitor_waiting)
            }
            1 -> {
                holder.containerView.findViewById<ImageView>(R.id.avatar_bubble)
                        .setImageResource(R.drawable.icon_visitor_pass)
            }
            else -> {
                holder.containerView.findViewById<ImageView>(R.id.avatar_bubble)
                        .setImageResource(R.drawable.icon_visitor_refuse)
            }
        }

        // 访客姓名
        val nameView = holder.containerView.findViewById<TextView>(R.id.visitor_name)
        // Each text line is a string resource label, a full-width colon and the value, so the name
        // line reads label, colon, then item.name.
        nameView.text = holder.containerView.resources.getString(R.string.visitor) + "：" + item.name

        val phoneView = holder.containerView.findViewById<TextView>(R.id.visitor_phone)
        phoneView.text = holder.containerView.resources.getString(R.string.phone_number) + "：" + item.phone

        val appointTimeView = holder.containerView.findViewById<TextView>(R.id.visitor_time)

        appointTimeView.text = holder.containerView.resources.getString(R.string.apply_for_time) + "：" + TimeUtils.yyyyMMddSplit(item.createTime)

        // Only pending requests (state 0) get buttons. Both branches set visibility because a
        // recycled row would otherwise keep the previous item's buttons.
        if (item.approveState != 0) {
            holder.containerView.findViewById<TextView>(R.id.accept_btn).visibility = View.GONE
            holder.containerView.findViewById<TextView>(R.id.reject_btn).visibility = View.GONE
        } else {
            holder.containerView.findViewById<TextView>(R.id.accept_btn).visibility = View.VISIBLE
            holder.containerView.findViewById<TextView>(R.id.reject_btn).visibility = View.VISIBLE
        }

        // Listeners are replaced on every bind, so a recycled row reports the Person it shows now
        // and not an earlier one.
        holder.containerView.findViewById<TextView>(R.id.accept_btn).setOnClickListener {
            delegate.onAcceptClick(it, item)
        }

        holder.containerView.findViewById<TextView>(R.id.reject_btn).setOnClickListener {
            delegate.onRejectClick(it, item)
        }
    }

    inner class ViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer
}
