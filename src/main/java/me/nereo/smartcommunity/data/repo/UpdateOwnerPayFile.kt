/*
 * Turns a payment image path string into a File without reading the file.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.functions.Function

import java.io.File

object UpdateOwnerPayFile: Function<String,File> {
    override fun apply(it: String): File {
        return File(it)
    }
}
