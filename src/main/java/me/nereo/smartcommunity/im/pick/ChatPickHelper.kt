/*
 * Callback for removing a picked chat, given as a ChatPickChangeEvent.
 */
package me.nereo.smartcommunity.im.pick

import me.nereo.smartcommunity.im.common.ChatPickChangeEvent

/**
 * 用于提供ChatPickActivity中的事件变化
 */
interface ChatPickHelper {
    fun onDelete(event: ChatPickChangeEvent)
}
