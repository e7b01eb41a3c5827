/*
 * Callback receiving the clicked view and its image URL string.
 */
package me.nereo.smartcommunity.business.help

import android.view.View

interface OnImageClickListener{
    fun onClick(view: View, url: String)
}
