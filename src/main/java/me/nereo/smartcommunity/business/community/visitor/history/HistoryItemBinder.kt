/*
 * Binds each Person in the visitor history list to a row showing an approval-state icon, the owner
 * phone, the address and the creation date. Only approved entries (state 1) show the QR code
 * button, and tapping it hands the view and that row's Person to the delegate. Because holders are
 * recycled, every bind sets the icon, texts, visibility and listener again.
 */
package me.nereo.smartcommunity.business.community.visitor.history

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.recycle_visitor_history.view.*

import me.drakeet.multitype.ItemViewBinder
import me.nereo.smartcommunity.R
import me.nereo.smartcommunity.data.Person
import me.nereo.smartcommunity.utils.TimeUtils

class HistoryItemBinder(val delegate: OnItemActionClickDelegate) : ItemViewBinder<Person, HistoryItemBinder.ViewHolder>() {
    inner class ViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val root = inflater.inflate(R.layout.recycle_visitor_history, parent, false)
        return ViewHolder(root)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: Person) {
        // States 0 and 1 have their own icons; any other value, including unknown ones, gets the
        // refused icon.
        when (item.approveState) {
        // 0, 待审核 1, 已通过 2, 已拒绝
            0 -> {
                holder.containerView.avatar_bubble.setImageResource(R.drawable.icon_history_waiting)
            }
            1 -> {
                holder.containerView.avatar_bubble.setImageResource(R.drawable.icon_history_pass)
            }
            else -> {
                holder.containerView.avatar_bubble.setImageResource(R.drawable.icon_history_refuse)
            }
        }

        holder.containerView.visitor_name.text = holder.containerView.resources.getString(R.string.owner_phone) + item.ownerPhone
        holder.containerView.visitor_phone.text = holder.containerView.resources.getString(R.string.apply_for_community) + item.address
        // Only this label gets a full-width colon added in code; the other two are concatenated
        // directly, so their separators must come from the string resources.
        holder.containerView.visitor_time.text = holder.containerView.resources.getString(R.string.apply_for_time) + "：" + TimeUtils.yyyyMMddSplit(item.createTime)

        // 已批准显示二维码按钮
        if(item.approveState == 1){
            holder.containerView.qrcode_btn.visibility = View.VISIBLE
        } else {
            holder.containerView.qrcode_btn.visibility = View.GONE
        }

        // The listener is replaced on every bind and captures this item, so a recycled row reports
        // its current Person.
        holder.containerView.qrcode_btn.setOnClickListener(object  : View.OnClickListener{
            override fun onClick(v: View?) {
                delegate.onClick(v!!, item)
            }
        })
    }
}
