/*
 * Cell positions that both binders map to corner, edge or middle card drawables.
 */
package me.nereo.smartcommunity.im.group.detail

enum class PositionType {
    TL, TR, BL, BR, MID, L, R
}
