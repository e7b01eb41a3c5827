/*
 * Parcelable texts for FieldEditorActivity, sent in its launch intent; value defaults to empty.
 */
package me.nereo.smartcommunity.business.user.profile.editor

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class Config(
        val title: String,
        val label: String,
        val hit: String,
        val value: String = ""
) : Parcelable
