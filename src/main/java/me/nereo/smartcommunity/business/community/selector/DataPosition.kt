/*
 * Marks where an item sits within its group.
 */
package me.nereo.smartcommunity.business.community.selector

enum class DataPosition {
    SINGLE, // 单独情况
    TOP,
    MIDDLE,
    BOTTOM
}
