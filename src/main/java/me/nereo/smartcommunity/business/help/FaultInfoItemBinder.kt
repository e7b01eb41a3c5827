/*
 * Binds one fault report row. The text fields come straight from FaultInfo, and the background of
 * the status badge is chosen from the state text. The comma-separated image list fills a nested
 * horizontal RecyclerView whose rows use FaultImageItemBinder. When an image is tapped, the outer
 * listener gets the whole report.
 */
package me.nereo.smartcommunity.business.help

import android.content.Context
import android.graphics.Rect
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import kotlinx.android.extensions.LayoutContainer

import me.drakeet.multitype.ItemViewBinder
import me.drakeet.multitype.MultiTypeAdapter
import me.nereo.smartcommunity.R
import me.nereo.smartcommunity.data.FaultInfo

class FaultInfoItemBinder(val context: Context, val delegate: OnItemClickListener) : ItemViewBinder<FaultInfo, FaultInfoItemBinder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val view = inflater.inflate(R.layout.recycle_fault_info, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: FaultInfo) {
        holder.containerView.findViewById<TextView>(R.id.label).setText(item.communityName)
        holder.containerView.findViewById<TextView>(R.id.status).setText(item.handleStateTxt)
        // Only an exact match between the state text and this literal gives the black badge. Any
        // other state, including an empty one, gets the blue badge.
        if ("已处理" == item.handleStateTxt) {
            holder.containerView.findViewById<TextView>(R.id.status).setBackgroundResource(R.drawable.bg_black_left_round)
        } else {
            holder.containerView.findViewById<TextView>(R.id.status).setBackgroundResource(R.drawable.bg_blue_left_round)
        }
        holder.containerView.findViewById<TextView>(R.id.time).setText(item.createtime)
        holder.containerView.findViewById<TextView>(R.id.remark).setText(item.content)

        val list = ArrayList<String>()

        // Example: "a.jpg,,b.jpg" splits into "a.jpg", "" and "b.jpg". The empty piece is dropped,
        // which leaves two images. An empty imgUrl produces an empty list.
        val split = item.imgUrl.split(",")
        split?.forEach { if (it != null && it.isNotEmpty()) { list.add(it) } }

        // A recycled holder already has its nested adapter, layout manager and decoration, so only
        // the first bind sets them up. Adding the decoration again on later binds would stack the
        // spacing.
        val adapter = if (holder.containerView.findViewById<RecyclerView>(R.id.images).adapter == null) {
            val inner = MultiTypeAdapter()
            holder.containerView.findViewById<RecyclerView>(R.id.images).layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            holder.containerView.findViewById<RecyclerView>(R.id.images).addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    // There are 5dp on each side, so neighbouring thumbnails end up 10dp apart.
                    val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5f, context.resources.displayMetrics).toInt()
                    outRect.right = padding
                    outRect.left = padding
                    outRect.top = 0
                    outRect.bottom = 0
                }
            })
            holder.containerView.findViewById<RecyclerView>(R.id.images).adapter = inner
            inner
        } else {
            holder.containerView.findViewById<RecyclerView>(R.id.images).adapter as MultiTypeAdapter
        }
        // The nested listener ignores the tapped URL and passes on the report that this row is
        // bound to.
        adapter.register(String::class.java, FaultImageItemBinder(context, object : OnImageClickListener {
            override fun onClick(view: View, url: String) {
                delegate?.onImageClick(view, item)
            }
        }))
        adapter.items = list
        adapter.notifyDataSetChanged()
    }

    inner class ViewHolder(override val containerView: View)
        : RecyclerView.ViewHolder(containerView), LayoutContainer

}
