/*
 * Encodes one indexed image file to Base64 through the repository, then tags the result with the
 * same index via FaultImageIndexer.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.Observable
import io.reactivex.functions.Function
import java.io.File

class FaultImageEncoder(private val repo: CommunityRepo) : Function<Pair<Int, File>, Observable<Pair<Int, String>>> {
    override fun apply(pair: Pair<Int, File>): Observable<Pair<Int, String>> = repo.fileToBase64(pair.second)
                .map(FaultImageIndexer(pair))
}
