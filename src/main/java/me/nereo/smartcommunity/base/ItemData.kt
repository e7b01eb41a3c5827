package me.nereo.smartcommunity.base

/**
 * 带选择模式的数据结构
 */
data class ItemData(val mode: ItemMode = ItemMode.NORMAL,
                    val selected: Boolean = false,
                    val data: Any)
