/*
 * Uploads one Base64 image using the account token and emits the upload result paired with the
 * image's original index.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.Observable
import io.reactivex.functions.Function

import me.nereo.smartcommunity.data.Account

class UploadFaultMsgImageUploader(val mapper: UploadFaultMsgSwitchMapper,
                                  val account: Account): Function<Pair<Int, String>, Observable<Pair<Int, String>>> {

    override fun apply(indexBase64: Pair<Int, String>): Observable<Pair<Int, String>> {
        val index = indexBase64.first
        val base64 = indexBase64.second
        // The service is reached through the mapper's repo. Because of the filter step, the stream
        // may complete with nothing emitted. The last map attaches the index taken from the input
        // pair to the value.
        return mapper.repo.apiService.uploadImage(account.token, base64)
                .flatMap(ImageUploadFlatMap)
                .filter(ImageUploadFilter)
                .map(ImageUploadValueMap)
                .map(ImageUploadIndexMap(index))

    }
}
