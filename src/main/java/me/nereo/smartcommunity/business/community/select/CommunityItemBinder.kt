/*
 * Binds each CommunityWrapper to one list row, showing the community name and a check mark only
 * for the selected wrapper. A tap anywhere on the row is passed, with its item, to the delegate
 * given to the constructor.
 */
package me.nereo.smartcommunity.business.community.select

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import me.drakeet.multitype.ItemViewBinder
import me.nereo.smartcommunity.R

class CommunityItemBinder(val delegate: OnItemClickDelegate) : ItemViewBinder<CommunityWrapper, CommunityItemBinder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val view = inflater.inflate(R.layout.recycle_select_community, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: CommunityWrapper) {
        holder.title.text = item.community.name
        if (item.selected) {
            holder.checkMark.visibility = View.VISIBLE
        } else {
            // INVISIBLE rather than GONE keeps the mark's space, so checked and unchecked rows
            // line up the same.
            holder.checkMark.visibility = View.INVISIBLE
        }
        // The listener is set again on every bind because holders are reused for other items, so
        // the click must carry the item currently shown.
        holder.itemView.setOnClickListener {
            delegate.onItemClick(it, item)
        }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title: TextView = itemView.findViewById(com.cndreamhunt.Community.R.id.community_name)
        val checkMark: ImageView = itemView.findViewById(R.id.community_checked)
    }
}
