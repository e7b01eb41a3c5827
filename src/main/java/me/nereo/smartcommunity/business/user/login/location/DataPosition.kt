/*
 * Where a row sits in its group, which picks its background and divider.
 */
package me.nereo.smartcommunity.business.user.login.location

enum class DataPosition {
    SINGLE, TOP, MIDDLE, BOTTOM
}
