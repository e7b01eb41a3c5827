/*
 * Keeps only payment image files that currently exist on disk.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.functions.Predicate

import java.io.File

object UpdateOwnerPayExists: Predicate<File> {
    override fun test(it: File): Boolean {
        return it.exists()
    }
}
