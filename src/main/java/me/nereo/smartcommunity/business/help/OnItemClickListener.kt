/*
 * Callback pair for a FaultInfo item: whole-item click and image click.
 */
package me.nereo.smartcommunity.business.help

import android.view.View

import me.nereo.smartcommunity.data.FaultInfo

interface OnItemClickListener{
    fun onClick(view: View, item: FaultInfo)
    fun onImageClick(view: View, item: FaultInfo)
}
