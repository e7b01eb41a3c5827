/*
 * Binds fee records into a RecyclerView grouped by title. Each row shows the amount, fee type and
 * deadline. A group header appears only on the first row of each run of equal titles, and the row
 * is tagged with one of the companion constants to record which header case applied. Tapping a row
 * reports that record's GUID to the delegate.
 */
package me.nereo.smartcommunity.business.fee

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import me.nereo.smartcommunity.R
import me.nereo.smartcommunity.data.FeeInfo

class FeeAdapter(val context: Context?, val delegate: OnItemPayClickListener) : RecyclerView.Adapter<FeeAdapter.ViewHolder>() {
    private var list = mutableListOf<FeeInfo>()

    /**
     * Replaces the contents with a copy of the given list, and null leaves the list empty.
     */
    fun setList(list: List<FeeInfo>?) {
        this.list.clear()
        if(list != null)
            this.list = list.toMutableList()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(View.inflate(context, R.layout.recycle_item_fee_info, null))
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, index: Int) {
        holder.itemView.contentDescription = list[index].title()
        holder.itemView.findViewById<TextView>(R.id.header_textview).text = list[index].title()
        holder.itemView.findViewById<TextView>(R.id.fee_paycost).text = list[index].PayCost.toString()
        holder.itemView.findViewById<TextView>(R.id.fee_payname).text = list[index].FeeType
        // The deadline text gets the suffix " 前" appended after it.
        holder.itemView.findViewById<TextView>(R.id.fee_endtime).text = list[index].Deadline + " 前"

        // Titles A, A, B give tags FIRST, NONE, HAS, so the header shows on rows 0 and 2 and is
        // hidden on row 1. Only adjacent titles are compared, so the list must already be ordered
        // by title for each group to get a single header.
        if(index==0){  //显示组头
            holder.itemView.findViewById<LinearLayout>(R.id.item_header).visibility = View.VISIBLE
            holder.itemView.setTag(FIRST_STICKY_VIEW)
        }
        else{
            if(list[index].title().equals(list[index-1].title())){
                holder.itemView.findViewById<LinearLayout>(R.id.item_header).visibility = View.GONE
                holder.itemView.setTag(NONE_STICKY_VIEW)
            }
            else{
                holder.itemView.findViewById<LinearLayout>(R.id.item_header).visibility = View.VISIBLE
                holder.itemView.setTag(HAS_STICKY_VIEW)
            }
        }

        // The listener looks up list[index] at tap time, using the index captured when the row was
        // bound.
        holder.itemView.setOnClickListener({
           delegate.onClick(it, list[index].GUID)
        })
    }

    inner class ViewHolder(val containerView: View) : RecyclerView.ViewHolder(containerView) {
    }

    /**
     * Tag values that onBindViewHolder sets on each row's itemView to mark its header case.
     */
    companion object {
        const val FIRST_STICKY_VIEW = 1
        const val HAS_STICKY_VIEW = 2
        const val NONE_STICKY_VIEW = 3
    }
}
