/*
 * Attaches the form held at construction to the collected list of indexed Base64 images, giving
 * the single pair LandlordImagesCollector emits.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.functions.Function
import me.nereo.smartcommunity.data.AddLandlordForm
import kotlin.Pair

internal class LandlordFormWithImages(private val formData: AddLandlordForm) : Function<List<Pair<Int, String>>, Pair<AddLandlordForm, List<Pair<Int, String>>>> {
    override fun apply(it: List<Pair<Int, String>>): Pair<AddLandlordForm, List<Pair<Int, String>>> {
        return formData to it
    }
}
