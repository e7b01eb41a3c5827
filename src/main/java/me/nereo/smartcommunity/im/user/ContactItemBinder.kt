/*
 * Fills one contact row from a ContactData item: the avatar from its URL, the name, a labelled
 * phone number, and a background and divider chosen by its DataPosition. Row clicks go to the
 * constructor's delegate. The ViewHolder exposes its root as containerView, so synthetic
 * references such as avatar resolve inside that row.
 */
package me.nereo.smartcommunity.im.user

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.recycle_item_contact.*

import me.drakeet.multitype.ItemViewBinder
import me.nereo.smartcommunity.MyApplication
import me.nereo.smartcommunity.R
import me.nereo.smartcommunity.utils.loadImageFromUrl

/**
 * Multitype提供的数据绑定逻辑实现，自己封装的View需要
 * 实现LayoutContainer接口，用于获取View的实现，从而对
 * View和数据的动态绑定
 */
class ContactItemBinder(val delegate: ContactClickListener)
    : ItemViewBinder<ContactData, ContactItemBinder.ViewHolder>()
{

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder
    {
        // Passing false leaves attaching to the RecyclerView; the parent only supplies layout
        // params.
        val view = inflater.inflate(R.layout.recycle_item_contact, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: ContactData)
    {
        val avatar = holder.avatar
        loadImageFromUrl(item.avatar, avatar)

        val contactName = holder.contact_name
        contactName.text = item.name

        val phoneNumber = holder.phone_number
        // The label comes from application resources and is joined to the phone by a full-width
        // colon.
        phoneNumber.text = MyApplication.instance.resources.getString(R.string.phone_number) + "：" + item.phone

        when(item.position)
        {
            DataPosition.SINGLE ->
                holder.contact_bg.setBackgroundResource(R.drawable.location_select_bg)
            DataPosition.TOP ->
                holder.contact_bg.setBackgroundResource(R.drawable.location_select_bg_top)
            DataPosition.MID ->
                holder.contact_bg.setBackgroundResource(R.drawable.location_select_bg_middle)
            DataPosition.BOTTOM ->
                holder.contact_bg.setBackgroundResource(R.drawable.location_select_bg_bottom)
        }

        // Visibility is set both ways because holders are reused; otherwise a recycled bottom row
        // would keep its hidden divider.
        if(item.position == DataPosition.SINGLE || item.position == DataPosition.BOTTOM)
        {
            holder.split_line.visibility = View.INVISIBLE
        } else
        {
            holder.split_line.visibility = View.VISIBLE
        }

        // The listener is reassigned on every bind, so a recycled holder reports the item it now
        // shows.
        holder.itemView.setOnClickListener {
            delegate.onClicked(item)
        }
    }

    inner class ViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer
}
