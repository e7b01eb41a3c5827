package me.nereo.smartcommunity.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/**
 * 选择/删除模式 Item提供
 */
interface ItemViewProvider {

    /**
     * 返回Item的视图，会包含在扩展Item中间
     */
    fun provideItemView(inflater: LayoutInflater, parent: ViewGroup): View

    /**
     * 设置数据到对应的Item视图上绑定视图
     */
    fun bindItemData(itemView: View, data: Any)

    /**
     * 判断两个数据是否是同一数据
     */
    fun isDataTheSame(left: Any, right: Any): Boolean
}
