/*
 * Renders the empty-state row of the visitor history list: a NoVisitor item becomes an image plus
 * an apply-for-visit button, and a click on that button is forwarded to the OnButtonClick
 * delegate. The delegate is fixed at construction and shared by every bound row.
 */
package me.nereo.smartcommunity.business.community.visitor.history

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.recycle_empty_image_with_action.view.*

import me.drakeet.multitype.ItemViewBinder
import me.nereo.smartcommunity.R

class EmptyItemBinder(val delegate: OnButtonClick) : ItemViewBinder<NoVisitor, EmptyItemBinder.ViewHolder>() {
    inner class ViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val root = inflater.inflate(R.layout.recycle_empty_image_with_action, parent, false)
        return ViewHolder(root)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: NoVisitor) {
        // The image comes from the item, while the button label is always the same string
        // resource.
        holder.containerView.empty_image.setImageResource(item.imageRes)

        holder.containerView.empty_action.text = holder.containerView.context.resources.getString(R.string.apply_for_visits)
        holder.containerView.empty_action.setOnClickListener(object  : View.OnClickListener{
            override fun onClick(v: View?) {
                // The click is passed straight on, with the view asserted non-null.
                delegate.onClick(v!!)
            }
        })
    }

}
