/*
 * Reads the front, ID card and contract photo paths from a renting form, encodes the three files
 * to Base64 and emits the form paired with the (name, Base64) results.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.Observable
import io.reactivex.functions.Function
import java.io.File
import kotlin.Pair
import me.nereo.smartcommunity.data.AddRentingForm

/** 将三个文件转为Base64 */
internal class RentingFilesUploader(private val repo: RentingRepo) :
        Function<AddRentingForm, Observable<Pair<AddRentingForm, List<Pair<String, String>>>>> {

    override fun apply(formData: AddRentingForm): Observable<Pair<AddRentingForm, List<Pair<String, String>>>> {
        // A null path fails the String cast and throws from apply; each result keeps its name
        // because flatMap does not keep list order.
        return Observable.fromIterable(listOf(
                Pair("front", File(formData.frontPhotoFilePath.get() as String)),
                Pair("id", File(formData.idCardPhotoFilePath.get() as String)),
                Pair("contract", File(formData.contractPhotoFilePath.get() as String))
        ))
                .flatMap(RentingFileBase64Mapper(repo))
                .toList()
                .toObservable()
                .map(RentingFormWithFiles(formData))
    }
}
