/*
 * Joins path strings with commas; an empty list gives an empty string.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.functions.Function

object JoinPaths : Function<List<String>, String> {
    override fun apply(it: List<String>) = it.joinToString(",")
}
