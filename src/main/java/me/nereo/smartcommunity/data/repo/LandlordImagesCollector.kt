/*
 * Converts every rent image of a landlord form to Base64 and emits the form once, paired with the
 * list of (index, Base64) results.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.Observable
import io.reactivex.functions.Function
import kotlin.Pair
import me.nereo.smartcommunity.data.AddLandlordForm

internal class LandlordImagesCollector(private val repo: RentingRepo) : Function<AddLandlordForm, Observable<Pair<AddLandlordForm, List<Pair<Int, String>>>>> {
    override fun apply(formData: AddLandlordForm): Observable<Pair<AddLandlordForm, List<Pair<Int, String>>>> {
        return if (formData.rentImages.isNotEmpty()) {
            // Indexes come from the form's list before flatMap, which does not keep source order,
            // so each result still names its position.
            Observable.fromIterable(formData.rentImages.mapIndexed { index, file ->
                index to file
            })
                    .flatMap(LandlordImageBase64Mapper(repo))
                    .toList()
                    .toObservable()
                    .map(LandlordFormWithImages(formData))
        } else {
            // With no images, the form is emitted at once with an empty list, so downstream still
            // receives exactly one item.
            Observable.just(formData to emptyList<Pair<Int, String>>())
        }
    }
}
