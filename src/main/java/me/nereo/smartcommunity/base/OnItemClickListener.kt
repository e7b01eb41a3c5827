/*
 * Receives row events from DataItemBinder. onSelectItemCountChange gets true only when every row
 * is selected.
 */
package me.nereo.smartcommunity.base

/**
 * 内联点击
 */
interface OnItemClickListener {
    /**
     * 当进入包含选择模式的删除时出发，通常用于设置Menu状态和底部选择栏显示
     */
    fun onEnterEdit()

    fun onContentClick(data: Any)

    fun onSelectItemCountChange(isAll: Boolean)

    /**
     * 当点击删除按钮时出发
     */
    fun onDeleteClicked(data: ItemData)
}
