/*
 * Row state: SELECT shows the check button and blocks swiping, while NORMAL does neither.
 */
package me.nereo.smartcommunity.base

/**
 * 选中模式
 */
enum class ItemMode {
    SELECT,
    NORMAL
}
