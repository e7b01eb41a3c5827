/*
 * Maps an uploaded image result to its server path, tagged with the index given at construction.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.functions.Function
import me.nereo.smartcommunity.data.api.UploadImage

class IndexedUploadPath(private val index: Int) : Function<UploadImage, Pair<Int, String>> {
    override fun apply(path: UploadImage) = Pair(index, path.path)
}
