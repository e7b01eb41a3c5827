/*
 * Encodes the file of a (name, file) pair to Base64 through the repository and emits (name,
 * Base64), so the name travels with the encoding.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.Observable
import io.reactivex.functions.Function
import java.io.File
import kotlin.Pair

internal class RentingFileBase64Mapper(private val repo: RentingRepo) : Function<Pair<String, File>, Observable<Pair<String, String>>> {
    override fun apply(pair: Pair<String, File>): Observable<Pair<String, String>> {
        return repo.fileToBase64(pair.second).map(RentingPairWithName(pair))
    }
}
