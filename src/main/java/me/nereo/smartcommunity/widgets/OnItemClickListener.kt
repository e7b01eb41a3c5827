/*
 * Click callback with separate entries for a string item and a file item.
 */
package me.nereo.smartcommunity.widgets

import java.io.File

interface OnItemClickListener {
    fun onItemClick(item: String)

    fun onFileItemClick(item: File)
}
