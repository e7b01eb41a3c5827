/*
 * Renders SectionData items as RecyclerView rows for a MultiType adapter: each row inflates a
 * section layout and shows the item's label in its label_text view.
 */
package me.nereo.smartcommunity.business.community.selector

import android.annotation.SuppressLint
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import kotlinx.android.extensions.LayoutContainer
import me.drakeet.multitype.ItemViewBinder
import me.nereo.smartcommunity.R

class SectionBinder : ItemViewBinder<SectionData, SectionBinder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        // Passing parent only supplies layout params; with attachToRoot false the RecyclerView
        // attaches the row itself.
        val itemView = inflater.inflate(R.layout.recycle_item_location_section, parent, false)
        return ViewHolder(itemView)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, item: SectionData) {
        // The label view is looked up on every bind rather than cached in the holder.
        val label = holder.containerView.findViewById<TextView>(R.id.label_text)
        label.text = item.label
    }

    inner class ViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView),
            LayoutContainer
}
