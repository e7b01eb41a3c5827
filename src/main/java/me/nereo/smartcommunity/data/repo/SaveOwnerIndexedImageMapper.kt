package me.nereo.smartcommunity.data.repo

import io.reactivex.Observable
import io.reactivex.functions.Function

/**
 * Swaps the path of an indexed contract image for its Base64 text, keeping the index, as
 * PhotoPathEncoder does.
 */
internal class SaveOwnerIndexedImageMapper(private val repo: CommunityRepo) : Function<Pair<Int, String>, Observable<Pair<Int, String>>> {
    override fun apply(pair: Pair<Int, String>): Observable<Pair<Int, String>> =
            PhotoPathEncoder(PhotoBase64Step(repo)).apply(pair)
}
