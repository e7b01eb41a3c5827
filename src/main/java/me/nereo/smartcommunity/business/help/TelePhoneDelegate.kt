/*
 * Callback invoked with the PhoneDetail whose row was tapped.
 */
package me.nereo.smartcommunity.business.help

import me.nereo.smartcommunity.data.PhoneDetail

interface TelePhoneDelegate {
    fun onClick(phone:PhoneDetail)
}
