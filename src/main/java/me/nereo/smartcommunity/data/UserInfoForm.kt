/*
 * Holds user profile update values; every field is nullable and defaults to null.
 */
package me.nereo.smartcommunity.data

import java.io.File

data class UserInfoForm(
        val avatar: File? = null,
        val nickname: String? = null,
        val birthday: String? = null,
        val deviceToken: String? = null
)
