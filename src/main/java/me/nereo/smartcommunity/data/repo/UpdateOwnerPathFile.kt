/*
 * Wraps a path string in a File without touching the disk.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.functions.Function

import java.io.File

object UpdateOwnerPathFile: Function<String,File> {
    override fun apply(it: String): File {
        return File(it)
    }
}
