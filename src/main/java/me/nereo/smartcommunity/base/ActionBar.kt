package me.nereo.smartcommunity.base

import android.view.View

/**
 *
 * 导航条配置实体
 */
data class ActionBar(val title: String,
                     val actionText: String? = null,
                     val actionListener: View.OnClickListener? = null,
                     val backListener: View.OnClickListener? = null)
