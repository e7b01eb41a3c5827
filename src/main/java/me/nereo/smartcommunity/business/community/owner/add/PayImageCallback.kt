/*
 * Shows a single picked image in the input_images_pay field and stores its absolute path as the
 * form's payImageFile; cancel changes nothing.
 */
package me.nereo.smartcommunity.business.community.owner.add

import java.io.File

import me.nereo.smartcommunity.R
import me.nereo.smartcommunity.utils.PickImageCallback
import me.nereo.smartcommunity.widgets.FormImageField

class PayImageCallback(private val listener: PayImagePickerOptions): PickImageCallback {

    override fun onImagePicked(image: File) {
        (listener.activity.findViewById<FormImageField>(R.id.input_images_pay)).imageData = listOf(image.absolutePath)
        listener.activity.form = listener.activity.form.copy(payImageFile = image.absolutePath)
    }

    override fun onCancel() {

    }
}
