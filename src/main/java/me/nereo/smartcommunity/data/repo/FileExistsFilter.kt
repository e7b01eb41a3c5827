package me.nereo.smartcommunity.data.repo

import io.reactivex.functions.Predicate
import java.io.File

/**
 * Drops files that do not exist, as UpdateOwnerPathExists does.
 */
object FileExistsFilter : Predicate<File> {
    override fun test(it: File): Boolean = UpdateOwnerPathExists.test(it)
}
