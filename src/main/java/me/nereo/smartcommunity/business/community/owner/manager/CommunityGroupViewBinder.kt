/*
 * Renders one row per community: the community name above a nested vertical list of its cameras,
 * each with its own action button. The outer binder's holder owns a MultiTypeAdapter registered
 * with the inner camera binder, so the nested adapter is built once per holder and only its items
 * change on rebind. Taps on a camera's button go to the delegate given to the outer binder, which
 * passes the same delegate to every inner binder.
 */
package me.nereo.smartcommunity.business.community.owner.manager

import android.content.Context
import android.graphics.Color
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.hyphenate.util.DensityUtil

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.recycle_item_community_caminfo.view.*
import kotlinx.android.synthetic.main.view_caminfo_item.view.*

import me.drakeet.multitype.ItemViewBinder
import me.drakeet.multitype.MultiTypeAdapter
import me.nereo.smartcommunity.R
import me.nereo.smartcommunity.data.CamInfo
import me.nereo.smartcommunity.utils.UniversalItemDecoration

class CommunityGroupViewBinder (
        val context: Context,
        val delegate: CamInfoDelegate
) : ItemViewBinder<CommunityGroup, CommunityGroupViewBinder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(inflater.inflate(R.layout.recycle_item_community_caminfo, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, item: CommunityGroup) {
        holder.containerView.community_name.text = item.name
        holder.containerView.list.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // Holders are reused across rows, so the spacing decoration is added only on the first
        // bind; adding it on every bind would stack one more decoration each time.
        if (holder.containerView.list.itemDecorationCount == 0) {
            holder.containerView.list.addItemDecoration(
                    object : UniversalItemDecoration() {
                        // Every camera row gets the same decoration: 10 dp, converted to pixels
                        // for the device density, as its top value, drawn transparent.
                        override fun getItemOffsets(position: Int, size: Int): UniversalItemDecoration.Decoration? {
                            return object : ColorDecoration() {}.apply {
                                top = DensityUtil.dip2px(context, 10f)
                                decorationColor = Color.TRANSPARENT
                            }
                        }
                    }
            )
        }
        holder.initList(item.list)

    }



    /**
     * Inner so it can reach the outer binder's context and delegate when it builds the nested
     * adapter in init, before any bind happens.
     */
    inner class ViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        private val subAdapter : MultiTypeAdapter
        init {
            subAdapter = MultiTypeAdapter().apply {
                register(CamInfo::class.java, CamInfoViewBinder(context, delegate))
            }
            containerView.list.adapter = subAdapter
        }

        fun initList(list : List<CamInfo>) {
            // An empty list reports the removal of exactly the rows shown before, using the item
            // count read before the swap; a non-empty list replaces everything and redraws.
            if (list.isEmpty()) {
                val size = subAdapter.items.size
                subAdapter.items = emptyList<Any>()
                subAdapter.notifyItemRangeRemoved(0, size)
            } else {
                subAdapter.items = list
                subAdapter.notifyDataSetChanged()
            }
        }

    }

    class CamInfoViewBinder(val context: Context, val delegate: CamInfoDelegate) : ItemViewBinder<CamInfo, CamInfoViewBinder.ViewHolder>() {

        val phoneColor = Color.parseColor("#02a4f6")
        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
            return ViewHolder(inflater.inflate(R.layout.view_caminfo_item, parent, false))
        }

        override fun onBindViewHolder(holder: ViewHolder, item: CamInfo) {
            holder.containerView.label.text = item.camName
            // The listener is set again on each bind, so a recycled row reports the camera it
            // currently shows, not the one it showed earlier.
            holder.containerView.action_btn.setOnClickListener {
                delegate.onClick(item)
            }
        }

        inner class ViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer

    }

}
