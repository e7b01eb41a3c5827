/*
 * Callback a row binder uses to report which wrapped community was tapped.
 */
package me.nereo.smartcommunity.business.community.select

import android.view.View

interface OnItemClickDelegate {
    fun onItemClick(view: View, data: CommunityWrapper)
}
