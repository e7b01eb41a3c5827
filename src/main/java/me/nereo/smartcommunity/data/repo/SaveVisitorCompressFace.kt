/*
 * Reads the visitor's face file from its path and pairs the form with the bytes that compress
 * returns when called with 500 and 90.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.functions.Function
import me.nereo.smartcommunity.data.AddVisitorForm
import me.nereo.smartcommunity.utils.compress
import java.io.File

internal object SaveVisitorCompressFace : Function<AddVisitorForm, Pair<AddVisitorForm, ByteArray>> {
    override fun apply(it: AddVisitorForm): Pair<AddVisitorForm, ByteArray> {
        return Pair(it, compress(File(it.faceFile), 500, 90))

    }


}
