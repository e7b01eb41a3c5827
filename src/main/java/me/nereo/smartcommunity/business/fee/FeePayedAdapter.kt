/*
 * Binds already-paid fee records to list rows and groups consecutive records that share a title
 * under one visible header. Each bound row is tagged with one of the three companion constants, so
 * code watching the scroll can tell first, group-starting and continuing rows apart.
 */
package me.nereo.smartcommunity.business.fee

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup

import kotlinx.android.synthetic.main.recycle_item_fee_info.view.*

import me.nereo.smartcommunity.R
import me.nereo.smartcommunity.data.FeeInfo

class FeePayedAdapter(val context: Context?): RecyclerView.Adapter<FeePayedAdapter.ViewHolder>() {
    inner class ViewHolder (val containerView: View): RecyclerView.ViewHolder(containerView)
    companion object {
        const val FIRST_STICKY_VIEW             = 1
        const val HAS_STICKY_VIEW               = 2
        const val NONE_STICKY_VIEW              = 3
    }

    private var list = mutableListOf<FeeInfo>()

    /**
     * Replaces the contents rather than merging them; a null list leaves the adapter empty. The
     * caller must notify the adapter afterwards.
     */
    fun setList(list: List<FeeInfo>?){
        this.list.clear()
        list?.run { this@FeePayedAdapter.list = list.toMutableList() }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflated without a parent, so the layout params declared on the item's root are not
        // applied.
        return ViewHolder(View.inflate(context, R.layout.recycle_item_fee_info, null))
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, index: Int) {
        holder.itemView.setContentDescription(list[index].title())
        holder.containerView.header_textview.text = list[index].title()
        holder.containerView.fee_paycost.text = list[index].PayCost.toString()
        holder.containerView.fee_payname.text = list[index].FeeType
        holder.containerView.fee_endtime.text = "${list[index].Deadline} 前"
        holder.containerView.fee_state.text = "已支付"
        // show the group header only where the title changes; the tag tells the scroll listener the kind of item
        if(index == 0) {
            // Every branch sets both visibility and tag, because recycled holders keep the values
            // from the item they last showed.
            holder.containerView.item_header.visibility = View.VISIBLE
            holder.containerView.tag = FIRST_STICKY_VIEW
        } else {
            // Only the previous item is compared, so titles A, A, B, A give tags FIRST, NONE, HAS,
            // HAS; a title that returns later starts a new group.
            if (list[index].title() == list[index-1].title()) {
                holder.containerView.item_header.visibility = View.GONE
                holder.containerView.tag = NONE_STICKY_VIEW
            } else {
                holder.containerView.item_header.visibility = View.VISIBLE
                holder.containerView.tag = HAS_STICKY_VIEW
            }
        }
    }
}
