/*
 * Turns an upload reply's data into an (index, path) pair, reattaching the image's position before
 * upload.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.functions.Function
import me.nereo.smartcommunity.data.api.UploadImage

internal class SaveOwnerIndexedPath(private val index: Int) : Function<UploadImage, Pair<Int, String>> {
    override fun apply(path: UploadImage): Pair<Int, String> {
        return Pair(index, path.path)
    }


}
