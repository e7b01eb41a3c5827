/*
 * Describes how a result list renders one Parcelable item type: its layout, id, key and class, and
 * how it binds an item with its selection state.
 */
package me.nereo.smartcommunity.widgets

import android.os.Parcelable

interface ItemViewDelegate<T:Parcelable> {

    fun getId(item: T):String

    fun getKey(item: T):String

    fun getItemViewLayoutId(): Int

    fun convert(holder: ResultItemViewBinder<T>.ViewHolder, item: T, isSelected:Boolean)

    fun getClazz():Class<T>

}
