/*
 * Replaces the file in an index/file pair with its encoded string and keeps the index.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.functions.Function
import java.io.File

class FaultImageIndexer(private val pair: Pair<Int, File>) : Function<String, Pair<Int, String>> {
    override fun apply(it: String) = Pair(pair.first, it)
}
