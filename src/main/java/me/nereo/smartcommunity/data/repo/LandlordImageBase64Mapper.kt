/*
 * Encodes one indexed image file to Base64 through the repository and keeps its index next to the
 * result.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.Observable
import io.reactivex.functions.Function
import java.io.File
import kotlin.Pair

internal class LandlordImageBase64Mapper(private val repo: RentingRepo) : Function<Pair<Int, File>, Observable<Pair<Int, String>>> {
    override fun apply(pair: Pair<Int, File>): Observable<Pair<Int, String>> {
        val (index, file) = pair
        // The index is carried along because flatMap may emit encodings in a different order from
        // the files.
        return repo.fileToBase64(file).map { base64 ->
            index to base64
        }
    }
}
