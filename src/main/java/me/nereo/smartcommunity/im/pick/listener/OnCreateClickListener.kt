/*
 * Callbacks a chat-pick screen uses to report picks and deletions, to trigger create and group
 * actions by PICK_TYPE, and to read back the current selection.
 */
package me.nereo.smartcommunity.im.pick.listener

import me.nereo.smartcommunity.im.common.ChatPickChangeEvent
import me.nereo.smartcommunity.im.pick.ChatPickActivity

interface OnCreateClickListener{
    fun onChatPickEvent(event: ChatPickChangeEvent)
    fun onChatPickDeleteEvent(event: ChatPickChangeEvent)
    fun onCreateClick(type: ChatPickActivity.PICK_TYPE)
    fun onGroupClick(type: ChatPickActivity.PICK_TYPE)
    fun getSelectedList(): List<ChatPickChangeEvent>
}
