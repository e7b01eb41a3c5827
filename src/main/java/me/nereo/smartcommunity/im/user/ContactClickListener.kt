/*
 * Callback fired with the contact whose list row was clicked.
 */
package me.nereo.smartcommunity.im.user

interface ContactClickListener {
    fun onClicked(item: ContactData)
}
