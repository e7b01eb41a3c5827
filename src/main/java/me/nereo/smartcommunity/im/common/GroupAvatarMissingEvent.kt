/*
 * Event carrying an EaseGroup and an isForce flag that defaults to false.
 */
package me.nereo.smartcommunity.im.common

import com.hyphenate.easeui.domain.EaseGroup

data class GroupAvatarMissingEvent(val group: EaseGroup, val isForce: Boolean = false)
