/*
 * Renders a section header row in a MultiType list: onCreateViewHolder inflates the section layout
 * and returns a plain holder, and binding adds no data.
 */
package me.nereo.smartcommunity.business.community.renting.payment

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import kotlinx.android.extensions.LayoutContainer

import me.drakeet.multitype.ItemViewBinder
import me.nereo.smartcommunity.R

class SectionBinder: ItemViewBinder<SectionData, SectionBinder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val root = inflater.inflate(R.layout.recycle_item_location_section, parent, false)
        return ViewHolder(root)
    }

    /**
     * SectionData's label is not read here, so each header shows only what the layout itself
     * defines.
     */
    override fun onBindViewHolder(holder: ViewHolder, item: SectionData) { }

    inner class ViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView),
            LayoutContainer {}

}
