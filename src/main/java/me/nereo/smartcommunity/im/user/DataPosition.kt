/*
 * Row placement within a group; ContactItemBinder maps it to a background and divider.
 */
package me.nereo.smartcommunity.im.user

/**
 * 取值：TOP、MID、BOTTOM和SINGLE,分别用于对应item的布局选择
 */
enum class DataPosition
{
    TOP, BOTTOM, MID, SINGLE
}
