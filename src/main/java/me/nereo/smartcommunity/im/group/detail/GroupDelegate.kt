/*
 * Five no-argument callbacks; an implementer handles each one and returns nothing.
 */
package me.nereo.smartcommunity.im.group.detail

/**
 * 群组详情页的点击回调
 */
interface GroupDelegate {

    fun onShowCancelGroup()

    fun onAnnouceClick()

    fun onShowQuitGroup()

    fun onSearchClick()

    fun onNameClick()

}
