/*
 * Draws the section header rows in the location list. Each header inflates
 * recycle_item_location_section and shows the SectionData label in label_text.
 */
package me.nereo.smartcommunity.business.user.login.location

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import kotlinx.android.extensions.LayoutContainer

import me.drakeet.multitype.ItemViewBinder
import me.nereo.smartcommunity.R

class SectionBinder : ItemViewBinder<SectionData, SectionBinder.ViewHolder>() {

    inner class ViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView),
        LayoutContainer

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): SectionBinder.ViewHolder {
        val root = inflater.inflate(R.layout.recycle_item_location_section, parent, false)
        return ViewHolder(root)
    }

    override fun onBindViewHolder(holder: SectionBinder.ViewHolder, item: SectionData) {
        // The TextView is looked up on every bind. label is the same string tryScrollToPosition
        // matches against the sidebar sections.
        holder.containerView.findViewById<TextView>(R.id.label_text).text = item.label
    }
}
