/*
 * Throws IllegalStateException when the form's face file path is empty. A non-empty path passes
 * without any check that the file exists.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.functions.Consumer
import me.nereo.smartcommunity.data.AddVisitorForm

internal object SaveVisitorFaceCheck : Consumer<AddVisitorForm> {
    override fun accept(form: AddVisitorForm) {
        if (form.faceFile.isEmpty())
            throw IllegalStateException("文件不能为空")
    }
}
