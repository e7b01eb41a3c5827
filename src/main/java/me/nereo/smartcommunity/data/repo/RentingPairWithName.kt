/*
 * Replaces the file of a (name, file) pair with its Base64 text, so ("id", f) becomes ("id",
 * base64).
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.functions.Function
import java.io.File
import kotlin.Pair

internal class RentingPairWithName(private val pair: Pair<String, File>) : Function<String, Pair<String, String>> {
    override fun apply(it: String): Pair<String, String> {
        return pair.first to it
    }
}
