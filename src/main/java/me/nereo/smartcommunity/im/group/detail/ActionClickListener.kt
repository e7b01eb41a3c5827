/*
 * Receives the clicks from the add and remove action cells that ActionItemBinder binds.
 */
package me.nereo.smartcommunity.im.group.detail

interface ActionClickListener {
    fun onAdd()
    fun onRemove()
}
