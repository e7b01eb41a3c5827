package me.nereo.smartcommunity.base

import android.view.View

/**
 * 无数据UI
 */
data class NoData(val imageRes: Int,
                  val actionText: String? = null,
                  val actionListener: View.OnClickListener? = null)
