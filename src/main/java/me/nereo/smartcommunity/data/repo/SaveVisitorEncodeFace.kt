/*
 * Replaces the compressed face bytes with Base64 text from encodeByteArrayToBase64. The form stays
 * first, in the pair shape that SaveVisitorCombine takes.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.functions.Function
import me.nereo.smartcommunity.data.AddVisitorForm
import me.nereo.smartcommunity.utils.encodeByteArrayToBase64

internal object SaveVisitorEncodeFace : Function<Pair<AddVisitorForm, ByteArray>, Pair<AddVisitorForm, String>> {

    override fun apply(it: Pair<AddVisitorForm, ByteArray>): Pair<AddVisitorForm, String> {
        return Pair(it.first, encodeByteArrayToBase64(it.second))
    }


}
