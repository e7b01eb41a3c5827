package me.nereo.smartcommunity.data.repo

import io.reactivex.functions.Function
import me.nereo.smartcommunity.data.api.UploadImage

/**
 * Puts the image's index back beside its server path, as IndexedUploadPath does.
 */
class ImageUploadIndexMap(private val index: Int) : Function<UploadImage, Pair<Int, String>> {
    override fun apply(path: UploadImage): Pair<Int, String> = IndexedUploadPath(index).apply(path)
}
