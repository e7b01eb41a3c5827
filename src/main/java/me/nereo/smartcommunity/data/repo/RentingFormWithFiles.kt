/*
 * Pairs the renting form given at construction with the collected named Base64 files, ending
 * RentingFilesUploader's chain with exactly one item.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.functions.Function
import kotlin.Pair
import me.nereo.smartcommunity.data.AddRentingForm

internal class RentingFormWithFiles(private val formData: AddRentingForm) : Function<List<Pair<String, String>>, Pair<AddRentingForm, List<Pair<String, String>>>> {
    override fun apply(it: List<Pair<String, String>>): Pair<AddRentingForm, List<Pair<String, String>>> {
        return formData to it
    }
}
