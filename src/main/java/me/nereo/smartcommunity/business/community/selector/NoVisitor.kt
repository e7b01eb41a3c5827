/*
 * Data class wrapping one drawable resource id; equality compares that id.
 */
package me.nereo.smartcommunity.business.community.selector

import android.support.annotation.DrawableRes

data class NoVisitor(@DrawableRes val imageRes: Int)
