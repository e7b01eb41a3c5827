/*
 * Passes only files that exist on disk at the moment of the check.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.functions.Predicate

import java.io.File

object UpdateOwnerPathExists: Predicate<File> {
    override fun test(it: File): Boolean {
        return it.exists()
    }
}
