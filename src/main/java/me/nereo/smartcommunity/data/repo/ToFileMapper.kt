package me.nereo.smartcommunity.data.repo

import io.reactivex.functions.Function
import java.io.File

/**
 * Wraps the path in a File, as UpdateOwnerPathFile does; existence is checked by the next filter.
 */
object ToFileMapper : Function<String, File> {
    override fun apply(it: String): File = UpdateOwnerPathFile.apply(it)
}
