/*
 * Binds ItemData rows into a swipe-menu layout that wraps a content view supplied by
 * ItemViewProvider, and adds a select indicator and a delete button. Each bind installs fresh
 * click handlers. In SELECT mode a tap toggles selection; in NORMAL mode a tap goes to
 * onContentClick, and a long press asks the listener to enter edit mode. Toggling rebuilds the
 * whole adapter list from new ItemData copies, switching every row to SELECT, and then reports to
 * the listener whether all rows are checked.
 */
package me.nereo.smartcommunity.base

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.recycle_swipe_select_item.view.*
import me.drakeet.multitype.ItemViewBinder
import me.nereo.smartcommunity.R
import me.nereo.smartcommunity.widgets.HackedSwipeMenuLayout

/**
 * 适配
 */
class DataItemBinder(val delegate: OnItemClickListener,
                     val provider: ItemViewProvider) : ItemViewBinder<ItemData, DataItemBinder.ViewHolder>() {

    inner class ViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val rootView = inflater.inflate(R.layout.recycle_swipe_select_item, parent, false)
        val contentView: ViewGroup = rootView.smContentView
        val lp = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // The provider's view is inflated against smContentView and added at full width with
        // wrapped height.
        contentView.addView(provider.provideItemView(inflater, contentView), lp)
        return ViewHolder(rootView)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: ItemData) {
        // 内容
        provider.bindItemData(holder.containerView.smContentView, item.data)

        // 选择模式下禁用侧滑
        (holder.containerView.sml as HackedSwipeMenuLayout).apply{
            // Swiping is turned off in SELECT mode, so the delete menu cannot be opened while rows
            // are being picked.
            isSwipeEnable = item.mode != ItemMode.SELECT
        }

        // 选中状态
        holder.containerView.select_indicator.apply {
            setImageResource(if (item.selected) R.drawable.icon_swipe_checked else R.drawable.icon_swipe_unchecked)
        }
        holder.containerView.select_btn.apply {
            visibility = if (item.mode == ItemMode.SELECT) View.VISIBLE else View.GONE
        }
        holder.containerView.select_btn.setOnClickListener {
            checkOrUnCheckCurrentItem(item)
        }
        holder.containerView.smContentView.setOnClickListener {
            if (item.mode == ItemMode.SELECT) {
                checkOrUnCheckCurrentItem(item)
            }else {
                delegate.onContentClick(item.data)
            }
        }
        holder.containerView.smContentView.setOnLongClickListener {
            // Edit mode is entered only in NORMAL mode with the swipe menu closed. Returning false
            // leaves the long press unconsumed.
            if (item.mode == ItemMode.NORMAL && !holder.containerView.sml.isMenuOpened) {
                delegate.onEnterEdit()
                true
            }else {
                false
            }
        }
        // 删除
        holder.containerView.delete_btn.setOnClickListener {
            delegate.onDeleteClicked(item)
        }
    }

    /**
     * 选中或者取消选中
     */
    private fun checkOrUnCheckCurrentItem(item: ItemData) {
        var checkedCount = 0
        // 只保留 ItemData 条目，并全部切换为选择模式
        val newItems = adapter.items.mapNotNullTo(arrayListOf()) {
            if (it is ItemData) {
                val result: ItemData
                // The tapped row is matched through the provider rather than through ItemData
                // equality. The item was captured at bind time, so its mode or selected flag may
                // already differ from the entry now in the list.
                if (provider.isDataTheSame(item.data, it.data)) {
                    result = it.copy(mode = ItemMode.SELECT, selected = !it.selected)
                }else {
                    result = it.copy(mode = ItemMode.SELECT)
                }
                if (result.selected) {
                    checkedCount += 1
                }
                result
            }else {
                null
            }
        }
        adapter.items = newItems
        adapter.notifyDataSetChanged()
        // True only when every remaining row is selected. For example, 3 rows with 3 checked gives
        // true, and 3 rows with 2 checked gives false.
        delegate.onSelectItemCountChange(checkedCount == newItems.size)
    }
}
