/*
 * Pairs an uploaded image's server path with its form index, so index 2 and path p give (2, p).
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.functions.Function
import kotlin.Pair
import me.nereo.smartcommunity.data.api.UploadImage

internal class IndexedPathMapper(private val index: Int) : Function<UploadImage, Pair<Int, String>> {
    override fun apply(path: UploadImage): Pair<Int, String> {
        return index to path.path
    }
}
