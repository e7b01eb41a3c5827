/*
 * Event data class that carries a single EaseUser value.
 */
package me.nereo.smartcommunity.im.common

import com.hyphenate.easeui.domain.EaseUser

data class EaseUserMissingEvent(val user: EaseUser)
