/*
 * Holds the drawable that EmptyItemBinder shows for an empty list.
 */
package me.nereo.smartcommunity.business.community.renting.payment

import android.support.annotation.DrawableRes

data class NoVisitor(
    @DrawableRes
    val imageRes: Int
)
