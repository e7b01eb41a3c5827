/*
 * Callback for the empty-state row's action button, receiving the clicked view.
 */
package me.nereo.smartcommunity.business.community.visitor.history

import android.view.View

interface OnButtonClick {
    fun onClick(view : View)
}
