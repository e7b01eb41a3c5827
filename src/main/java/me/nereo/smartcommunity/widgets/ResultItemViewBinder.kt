/*
 * Binds one result item of type T into a list row for a MultiType adapter. The row layout and its
 * content come from the optional ItemViewDelegate, which is also told whether the
 * DataSelectDelegate already holds the item. A click on the row hands the item back to the
 * DataSelectDelegate, with isFormSelect choosing between multi-select and single-select handling.
 */
package me.nereo.smartcommunity.widgets

import android.content.Context
import android.os.Parcelable
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import kotlinx.android.extensions.LayoutContainer
import me.drakeet.multitype.ItemViewBinder
import me.nereo.smartcommunity.R

class ResultItemViewBinder<T : Parcelable>(val context: Context, val dialog: BottomSearchDialog, val dataSelectDelegate: DataSelectDelegate<T>, val delegate: ItemViewDelegate<T>?, val isFormSelect: Boolean) : ItemViewBinder<T, ResultItemViewBinder<T>.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, item: T) {
        delegate?.convert(holder, item, dataSelectDelegate.contains(item))
        // Storing the item as a tag lets the click listener read whatever item is bound to this
        // recycled view when it is tapped.
        holder.containerView.setTag(R.id.open, item)
        holder.containerView.setOnClickListener {
            val data = it.getTag(R.id.open) as T?
            if (data != null) {
                if (isFormSelect) {
                    dataSelectDelegate.onSelect(data)
                } else {
                    dataSelectDelegate.onSingleSelect(data)
                }
            }
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        // Creating rows requires a non-null delegate and throws otherwise, while binding simply
        // skips a null one.
        val delegate = this.delegate!!
        return ViewHolder(inflater.inflate(delegate.getItemViewLayoutId(), parent, false))
    }


    inner class ViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer


}
