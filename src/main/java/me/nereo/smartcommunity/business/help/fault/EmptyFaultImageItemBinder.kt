/*
 * Binds an EmptyFaultImage placeholder row in a multitype RecyclerView list, showing or hiding its
 * tip from the item and passing taps on the row to the OnImageClickListener with the item's key.
 */
package me.nereo.smartcommunity.business.help.fault

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import kotlinx.android.extensions.LayoutContainer

import me.drakeet.multitype.ItemViewBinder
import me.nereo.smartcommunity.R
import me.nereo.smartcommunity.business.help.OnImageClickListener

class EmptyFaultImageItemBinder(val context: Context, val delegate: OnImageClickListener) : ItemViewBinder<EmptyFaultImage, EmptyFaultImageItemBinder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): EmptyFaultImageItemBinder.ViewHolder {
        // The view is not attached to the parent here, because RecyclerView attaches it itself.
        val root = inflater.inflate(R.layout.recycle_fault_info_image_empty, parent, false)
        return ViewHolder(root)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: EmptyFaultImage) {
        val tip: TextView = holder.containerView.findViewById(R.id.tip)
        // GONE rather than INVISIBLE, so a hidden tip takes no space in the row.
        tip.visibility = if(item.showTip) View.VISIBLE else View.GONE

        // The key must be non-null by click time, or the tap throws.
        holder.containerView.setOnClickListener{delegate?.onClick(it,item.key!!)}
    }

    inner class ViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView),LayoutContainer
}
