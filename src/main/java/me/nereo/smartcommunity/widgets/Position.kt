/*
 * Three vertical positions: top, middle and bottom.
 */
package me.nereo.smartcommunity.widgets

enum class Position {
    TOP,
    MID,
    BOTTOM
}
